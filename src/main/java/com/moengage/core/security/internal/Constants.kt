package com.moengage.core.security.internal

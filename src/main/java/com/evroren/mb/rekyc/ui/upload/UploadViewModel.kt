/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package com.evroren.mb.rekyc.ui.upload

import androidx.lifecycle.ViewModel

class UploadViewModel : ViewModel()

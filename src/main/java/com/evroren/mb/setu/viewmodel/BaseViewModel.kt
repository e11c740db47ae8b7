/*
 * Shared base type that lets app view models extend ViewModel.
 */
package com.evroren.mb.setu.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {}

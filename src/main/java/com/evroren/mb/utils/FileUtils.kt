package com.evroren.mb.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

object FileUtils {

    /**
     * A file Uri gives its path. Any other Uri (e.g. from the document picker) is copied under
     * cacheDir with its display name, so the extension stays, and the copy's path is returned.
     * Null when the content cannot be opened.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        var name = uri.lastPathSegment ?: "file"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0) ?: name
        }
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        val file = File(context.cacheDir, File(name).name)
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }
}

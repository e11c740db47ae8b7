/*
 * A FileProvider whose query override passes every argument straight to the superclass, so its
 * URIs behave exactly like FileProvider's, under its own class name.
 */
package com.evroren.mb;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

public class LegacyCompatFileProvider extends FileProvider {

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}

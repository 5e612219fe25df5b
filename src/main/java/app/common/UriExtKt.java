/*
 * Loads a Drawable from a content Uri through the ContentResolver and returns null if the stream
 * cannot be opened or the decode returns null.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class UriExtKt {
    public static final Drawable loadDrawableFromUri(Uri uri, Context context) {
        InputStream inputStream;
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException unused) {
            inputStream = null;
        }
        if (inputStream != null) {
            try {
                return Drawable.createFromStream(inputStream, uri.toString());
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}

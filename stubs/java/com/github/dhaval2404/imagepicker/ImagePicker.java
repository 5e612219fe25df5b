// Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker, not served by the
// registry), written from EditRoomFragment: ImagePicker.Companion.with(fragment) gives a builder; its
// options pick the source (camera or gallery, with the gallery's MIME types), ask for cropping, cap
// the result's size in KB and in pixels, and start() opens the system camera or picker. The result
// comes back to the fragment's onActivityResult: RESULT_OK with the result image's Uri as the
// intent's data (a JPEG or PNG file in the app's cache, scaled down to the maximum size and
// compressed down to the KB limit), RESULT_CANCELED when the user backs out, and RESULT_ERROR (64)
// when the image cannot be read or written. Cropping is asked of the system app (the "crop" extra);
// there is no in-app crop screen.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final int REQUEST_CODE = 4242;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Fragment fragment) {
            return new Builder(fragment);
        }
    }

    public static final class Builder {
        private final Fragment fragment;
        private final Bundle options = new Bundle();

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cameraOnly() {
            options.putString("source", "camera");
            return this;
        }

        public Builder galleryOnly() {
            options.putString("source", "gallery");
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            options.putStringArray("mimeTypes", mimeTypes);
            return this;
        }

        public Builder crop() {
            options.putBoolean("crop", true);
            return this;
        }

        /** The largest result file, in KB. */
        public Builder compress(int maxSizeKb) {
            options.putInt("maxSizeKb", maxSizeKb);
            return this;
        }

        /** The largest result image, in pixels; larger images are scaled down keeping their shape. */
        public Builder maxResultSize(int width, int height) {
            options.putInt("maxWidth", width);
            options.putInt("maxHeight", height);
            return this;
        }

        /** Adds a headless helper to the fragment, which opens the camera or picker and relays the result. */
        public void start() {
            ResultFragment helper = new ResultFragment();
            helper.setArguments(options);
            fragment.getChildFragmentManager().beginTransaction().add(helper, "image_picker").commit();
        }
    }

    /** Opens the system app, turns what it returns into the result file and hands that to the parent fragment. */
    public static final class ResultFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(pickIntent(requireArguments()), REQUEST_CODE);
            }
        }

        private static Intent pickIntent(Bundle options) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            String[] mimeTypes = options.getStringArray("mimeTypes");
            if (mimeTypes != null && mimeTypes.length > 0) gallery.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            Intent intent;
            if ("camera".equals(options.getString("source"))) {
                intent = camera;
            } else if ("gallery".equals(options.getString("source"))) {
                intent = gallery;
            } else {
                intent = Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            if (options.getBoolean("crop")) {
                (intent == camera || intent == gallery ? intent : gallery).putExtra("crop", "true");
            }
            return intent;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            if (resultCode != Activity.RESULT_OK) {
                deliver(resultCode, null);
                return;
            }
            try {
                deliver(Activity.RESULT_OK, new Intent().setData(saveResult(data)));
            } catch (IOException | RuntimeException e) {
                deliver(RESULT_ERROR, new Intent().putExtra("extra.error", String.valueOf(e.getMessage())));
            }
        }

        private Uri saveResult(Intent data) throws IOException {
            Bundle options = requireArguments();
            int maxWidth = options.getInt("maxWidth"), maxHeight = options.getInt("maxHeight");
            Uri source = data != null ? data.getData() : null;
            Bitmap bitmap;
            boolean png = false;
            if (source != null) {
                png = "image/png".equals(requireContext().getContentResolver().getType(source));
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = requireContext().getContentResolver().openInputStream(source)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = 1;
                while (maxWidth > 0 && maxHeight > 0 && bounds.outWidth / (decode.inSampleSize * 2) >= maxWidth
                        && bounds.outHeight / (decode.inSampleSize * 2) >= maxHeight) {
                    decode.inSampleSize *= 2;
                }
                try (InputStream in = requireContext().getContentResolver().openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in, null, decode);
                }
            } else {
                // The camera without an output file returns its picture as the "data" extra.
                Object extra = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
                bitmap = extra instanceof Bitmap ? (Bitmap) extra : null;
            }
            if (bitmap == null) throw new IOException("No image returned");
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            int maxBytes = options.getInt("maxSizeKb") * 1024;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int quality = 100; ; quality -= 10) {
                bytes.reset();
                bitmap.compress(format, quality, bytes);
                if (png || maxBytes <= 0 || bytes.size() <= maxBytes || quality <= 10) break;
            }
            File dir = new File(requireContext().getCacheDir(), "image_picker");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                bytes.writeTo(out);
            }
            return Uri.fromFile(file);
        }

        private void deliver(int resultCode, Intent result) {
            Fragment parent = getParentFragment();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (parent != null) parent.onActivityResult(REQUEST_CODE, resultCode, result);
        }
    }
}

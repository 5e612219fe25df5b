package app.bindings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Map;
import java.util.WeakHashMap;

import adapter.BaseRecyclerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listeners.InputListener;

/**
 * Binding adapters the binding classes call from executeBindings.
 */
public abstract class BindingHelpers {

    private static final Map<View, BottomSheetBehavior.BottomSheetCallback> bottomSheetCallbacks = new WeakHashMap<>();

    public static void setAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        if (adapter != null) {
            adapter.attach(recyclerView);
        }
    }

    public static void setOnRefreshListener(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setOnRefreshListener(listener);
    }

    public static void setImageTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setImageRes(ImageView view, int resId) {
        // 0 means no image.
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * Tints the image of an ImageView, the track and thumb of a SeekBar, and the background of
     * any other view.
     */
    public static void setTintColor(View view, int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        if (view instanceof ImageView) {
            ImageViewCompat.setImageTintList((ImageView) view, tint);
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            seekBar.setProgressTintList(tint);
            seekBar.setThumbTintList(tint);
        } else {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }

    /**
     * Tints the icon black or white, whichever reads better on the given background colour.
     */
    public static void setContrastColor(ImageView view, int backgroundColor) {
        double luminance = (0.299 * Color.red(backgroundColor) + 0.587 * Color.green(backgroundColor)
                + 0.114 * Color.blue(backgroundColor)) / 255;
        setImageTint(view, luminance > 0.5 ? Color.BLACK : Color.WHITE);
    }

    /**
     * The image level selects the icon's state in a level-list drawable.
     */
    public static void setIconState(ImageView view, int state) {
        view.setImageLevel(state);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An item with an action is clickable and shows its marker view.
     */
    public static void setHasAction(View view, boolean hasAction, View marker) {
        view.setClickable(hasAction);
        view.setFocusable(hasAction);
        marker.setVisibility(hasAction ? View.VISIBLE : View.GONE);
    }

    public static void setOnClick(View view, Function0 onClick) {
        if (onClick == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(v -> onClick.invoke());
        }
    }

    public static void loadUrl(WebView webView, String url) {
        // A rebind with the same url must not reload the page.
        if (url != null && !url.equals(webView.getUrl())) {
            webView.loadUrl(url);
        }
    }

    public static void bindBottomSheetCallback(View view, BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior.BottomSheetCallback old = callback == null
                ? bottomSheetCallbacks.remove(view) : bottomSheetCallbacks.put(view, callback);
        if (old == callback) {
            return;
        }
        if (old != null) {
            BottomSheetBehavior.from(view).removeBottomSheetCallback(old);
        }
        if (callback != null) {
            BottomSheetBehavior.from(view).addBottomSheetCallback(callback);
        }
    }

    public static void setInputListener(EditText view, InputListener listener) {
        TextWatcher watcher = null;
        if (listener != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onInputChanged(s.toString());
                }
            };
        }
        // The watcher of the previous bind is replaced, not stacked.
        TextWatcher old = ListenerUtil.trackListener(view, watcher, androidx.databinding.library.baseAdapters.R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    /**
     * Hands the typed text to the handler once editing ends: the field loses focus, or the keyboard's
     * action (Done) is pressed, which leaves the focus in the field (the view models' edit-value
     * handlers store it and rebind the shown value themselves).
     */
    public static void setValueFormatter(TextView view, Function1 formatter) {
        if (formatter == null) {
            view.setOnFocusChangeListener(null);
            view.setOnEditorActionListener(null);
            return;
        }
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                formatter.invoke(view.getText().toString());
            }
        });
        // false: the keyboard's own handling of the action (closing it) still runs.
        view.setOnEditorActionListener((v, actionId, event) -> {
            formatter.invoke(view.getText().toString());
            return false;
        });
    }
}

/*
 * Registers a ViewPager2 page-change callback that forwards only the selected page index to a
 * Kotlin function. Scroll-state and scroll-offset events just call the base implementation.
 */
package app.common;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewPagerExtKt {
    public static final void addPageChangeListener(ViewPager2 viewPager2, final Function1 listener) {
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The callback object is not returned, so this helper gives the caller no handle to
        // unregister it later.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int position) {
                super.onPageScrollStateChanged(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is boxed to Integer because Function1 takes an Object argument.
                listener.invoke(Integer.valueOf(position));
            }
        });
    }
}

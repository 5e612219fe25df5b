/*
 * Fragment helpers: one returns the host activity when it is a BaseActivity, else null; the other
 * starts the activity class named by an Open event, with its arguments as extras, or else a view
 * intent for its URL.
 */
package app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.JvmClassMappingKt;

import ui.event.Open;

import kotlin.reflect.KClass;

public abstract class FragmentExtKt
{
	public static final BaseActivity getBaseActivity(Fragment fragment)
	{
		// Throws IllegalStateException when the fragment is not attached rather than returning
		// null.
		FragmentActivity activity = fragment.requireActivity();
		return activity instanceof BaseActivity ? (BaseActivity) activity : null;
	}

	public static final void openScreen(Fragment fragment, Open open)
	{
		KClass clazz = open.getClazz();
		if (clazz != null)
		{
			Intent intent = new Intent(fragment.getActivity(), JvmClassMappingKt.getJavaClass(clazz));
			Bundle args = open.getArgs();
			if (args != null)
				intent.putExtras(args);

			fragment.startActivity(intent);
		}
		else
		{
			// Reached only when no class is given; the URL is parsed as is for the view intent.
			fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(open.getUrl())));
		}
	}
}

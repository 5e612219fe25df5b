/*
 * Base activity that inflates a data-binding layout, binds the view model class chosen by the
 * subclass, and routes that view model's UI events to overridable handlers. onCreate sets up the
 * binding before subscribing to the event bus. getViewModel asks a ViewModelProvider scoped to
 * this activity on each call, so repeated calls return the same instance while the activity lives.
 * Each observed UiEvent is logged and dispatched by its type in handleEvent.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

import kotlin.jvm.JvmClassMappingKt;

import ui.event.ConsumeBackPress;
import ui.event.Handle;
import ui.event.ShowAlertDialog;
import ui.event.ShowSnack;
import ui.event.ToastEvent;
import ui.event.UiEvent;

import kotlin.reflect.KClass;

public abstract class BaseActivity extends AppCompatActivity
{
	private final KClass viewModelClass;

	private ViewDataBinding binding;
	private final int layoutId;

	public BaseActivity(int layoutId, KClass viewModelClass)
	{
		this.layoutId = layoutId;
		this.viewModelClass = viewModelClass;
	}

	private static void onEventObserved(BaseActivity this$0, UiEvent uiEvent)
	{
		Timber.Forest.d("Event observed in Activity: " + uiEvent);
		this$0.handleEvent(uiEvent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, true);

		// If inflation yields null, no content view is set, yet the event subscription below still
		// runs.
		if (binding != null)
		{
			ViewDataBinding b = binding;

			// binding variable 8 receives the view model
			b.setVariable(8, getViewModel());
			// The lifecycle owner lets LiveData in the layout update while the activity is active;
			// executePendingBindings applies the values at once.
			b.setLifecycleOwner(this);
			b.executePendingBindings();

			// Subclasses finish setting up the binding before its root becomes the content view.
			onBindingCreated(b, savedInstanceState);
			setContentView(b.getRoot());
		}

		getViewModel().getEventBus().observe(this, event -> {
			onEventObserved(this, (UiEvent) event);
		});

		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null)
			Timber.Forest.d("Received arguments, do you want to handle them?");
	}

	@Override
	protected void onDestroy()
	{
		// Cleared before the superclass teardown, so getBinding returns null from here on.
		this.binding = null;
		super.onDestroy();
	}

	public void onBindingCreated(Object binding, Bundle savedInstanceState)
	{
	}

	public Object getBinding()
	{
		ViewDataBinding current = binding;
		return current == null ? null : current;
	}

	public final BaseViewModel getViewModel()
	{
		ViewModelProvider provider = new ViewModelProvider(this);
		// The KClass is turned into its Java class for the provider; the cast fails if that class
		// does not extend BaseViewModel.
		return (BaseViewModel) provider.get(JvmClassMappingKt.getJavaClass(this.viewModelClass));
	}

	public void onResultEvent(Object obj)
	{
	}

	public void handleEvent(UiEvent event)
	{
		// Events of any other type fall through with no action.
		if (event instanceof Handle)
		{
			this.onResultEvent(((Handle) event).getElement());
		}
		else if (event instanceof ShowSnack)
		{
			this.onDialogEvent((ShowSnack) event);
		}
		else if (event instanceof ToastEvent)
		{
			this.onShowToast((ToastEvent) event);
		}
		else if (event instanceof ShowAlertDialog)
		{
			this.onNavigationEvent((ShowAlertDialog) event);
		}
		else if (event instanceof ConsumeBackPress)
		{
			// Calls the superclass back handling directly, so overrides of onBackPressed in
			// subclasses are bypassed.
			super.onBackPressed();
		}
	}

	public abstract void onDialogEvent(ShowSnack snackbar);

	public abstract void onNavigationEvent(ShowAlertDialog alertDialog);

	public void onShowToast(ToastEvent showToast)
	{
	}
}

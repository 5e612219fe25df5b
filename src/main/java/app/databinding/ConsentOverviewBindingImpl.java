/*
 * Binds a ConsentOverviewViewModel to the consent overview layout. setViewModel marks the binding
 * dirty, and executeBindings later pushes the model's header and footer state into the recycler
 * view and attaches three container click listeners. Each click goes through a ClickListener that
 * carries a numeric id back into performClick, which routes it to a model method. dirtyFlags is
 * the state these paths share, guarded by synchronizing on the binding: bit 0x1 means a new model,
 * and bit 0x2 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consent.SectionItemDecoration;
import app.databinding.callbacks.ClickListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel;

public class ConsentOverviewBindingImpl extends ConsentOverviewBinding  implements ClickListener.ClickAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids that have no binding expression to their slot in the array returned by
	 * mapBindings, e.g. the scroll view to slot 5; slots 0 to 4, which the constructor also reads,
	 * are not listed here.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 5);
		sViewsWithIds.put(R.id.consent_overview_image_view_logo, 6);
		sViewsWithIds.put(R.id.consent_overview_text_view_header, 7);
		sViewsWithIds.put(R.id.consent_overview_text_view_description, 8);
		sViewsWithIds.put(R.id.consent_overview_text_view_details_button_title, 9);
		sViewsWithIds.put(R.id.consent_overview_image_view_details_button_icon, 10);
		sViewsWithIds.put(R.id.consent_overview_button_primary_button, 11);
		sViewsWithIds.put(R.id.consent_overview_button_secondary_button, 12);
	}

	/**
	 * Starts as -1 so every bit is set and the first executeBindings treats everything as changed.
	 */
	private long dirtyFlags = -1;

	public ConsentOverviewBindingImpl(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Reads and clears the flags in one locked step, so a change flagged while the bindings
		// run stays set for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		ConsentOverviewViewModel consentViewModel = this.consentViewModel;
		RecyclerData footerState = null;
		SectionItemDecoration headerState = null;

		// Mask 0x3 covers both a new model and a full rebind; with no model both states stay null,
		// and null is passed on to the recycler view.
		if (((dirtyFlags & 0x3L) != 0) && (consentViewModel != null)) {
			footerState = consentViewModel.getFooterState();
			headerState = consentViewModel.getHeaderState();
		}

		// Binding events to UI elements
		if ((dirtyFlags & 0x2L) != 0) {
			// Listeners do not depend on the model, so they are attached only on a full rebind
			// (0x2); each one reads consentViewModel at click time.
			this.headerContainer.setOnClickListener(this.primaryButtonListener);
			this.contentContainer.setOnClickListener(this.secondaryButtonListener);
			this.footerContainer.setOnClickListener(this.detailsListener);
		}

		// Update data fields
		if ((dirtyFlags & 0x3L) != 0) {
			// The header state becomes the item decoration and the footer state the recycler data;
			// both are re-applied whenever either bit in 0x3 is set.
			this.recyclerView.setItemDecoration(headerState);
			RecyclerViewExtensions.setRecyclerData(this.recyclerView, footerState, null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit,
			// which the 0x3 mask for data fields also matches.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public void setViewModel(ConsentOverviewViewModel viewModel) {
		this.consentViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 8 is the same variable id that setVariable accepts.
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public final void performClick(int callbackId, View callbackView) {
		// The ids match the ClickListener instances built in the constructor: 1 comes from the
		// content container, 2 from the footer and 3 from the header. A click before a model is
		// set does nothing.
		switch (callbackId) {
			case 1: {

			ConsentOverviewViewModel consentViewModel = this.consentViewModel;

			boolean consentViewModelJavaLangObjectNull = false;


			consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
			if (consentViewModelJavaLangObjectNull) {



				consentViewModel.showLegalNotice();
			}
				break;
			}
			case 2: {

			ConsentOverviewViewModel consentViewModel = this.consentViewModel;

			boolean consentViewModelJavaLangObjectNull = false;


			consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
			if (consentViewModelJavaLangObjectNull) {



				consentViewModel.showPrivacyPolicy();
			}
				break;
			}
			case 3: {

			ConsentOverviewViewModel consentViewModel = this.consentViewModel;

			boolean consentViewModelJavaLangObjectNull = false;


			consentViewModelJavaLangObjectNull = (consentViewModel) != (null);
			if (consentViewModelJavaLangObjectNull) {



				consentViewModel.openSettingsWebPage();
			}
				break;
			}
		}
	}
	// Listeners
	private final View.OnClickListener primaryButtonListener;
	private final View.OnClickListener secondaryButtonListener;
	private final View.OnClickListener detailsListener;
	// Instance Bindings
	private final RelativeLayout rootLayout;

	@Override
	protected boolean onFieldChange(int trackedVariableId, Object trackedVariable, int fieldId) {

		// The local field count is zero, so nothing is observed and no change here ever marks the
		// binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		// Returns false for any other id; a value that is not a ConsentOverviewViewModel throws
		// ClassCastException.
		if (8 == variableId) {
			setViewModel((ConsentOverviewViewModel) value);
			handled = true;
		}
		return handled;
	}

	private ConsentOverviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Casts the slots produced by mapBindings to the base class's view fields; the slot
		// numbers must match sViewsWithIds and the layout's binding tags.
		super(component, root, 0, (ComposeView) bindings[11], (ComposeView) bindings[12], (RelativeLayout) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[6], (XRecyclerView) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (NestedScrollView) bindings[5]
		);
		// Clears the data binding tags left on the mapped views.
		this.headerContainer.setTag(null);
		this.contentContainer.setTag(null);
		this.footerContainer.setTag(null);
		this.recyclerView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

		// listeners
		this.primaryButtonListener = new ClickListener(this, 3);
		this.secondaryButtonListener = new ClickListener(this, 1);
		this.detailsListener = new ClickListener(this, 2);
		// Schedules the first bind, so the listeners are attached even if no model is ever set.
		invalidateAll();
	}

}

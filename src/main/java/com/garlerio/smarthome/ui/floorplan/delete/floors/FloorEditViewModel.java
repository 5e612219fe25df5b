/*
 * Drives a floor editing screen: it keeps a working list of editable floors, fills it from the
 * smart home's floor stream, and mirrors a filtered, name-sorted view of it into the observable
 * items list that the recycler data wraps. Edits flow back from each row through onFloorChanged,
 * new floors come in through addFloor, and nothing reaches the smart home until onConfirm passes
 * validation. Saving then sends deleted floors to deleteFloors and all other floors to saveFloors.
 * The toolbar holds the cancel and add actions and also carries the loading state. The floor
 * stream subscription lasts until onCleared disposes it.
 */
package com.garlerio.smarthome.ui.floorplan.delete.floors;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.garlerio.core.domain.floorplan.Floor;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.Snacker;

import ui.event.ShowSnack;

import kotlin.jvm.functions.Function1;

import app.floorplan.edit.FloorEditItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import timber.log.Timber;

import app.common.ErrorDialogFactory;
import app.common.SchedulerTransformersKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.disposables.Disposable;

import app.decor.RecyclerData;

import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.navigation4.NavigationProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.smarthome.domain.SmartHome;

import snack.SnackData;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.text.StringsKt;

import app.ui.controls.ActionItemViewModel;

public final class FloorEditViewModel extends BaseViewModel {
   private final ResourceProvider resourcesProvider;
   /**
    * Passed to the scheduler transformers in saveChanges for both the delete call and the save
    * call.
    */
   private final NavigationProvider schedulerProvider;
   private final SmartHome smartHome;
   /**
    * Working copy of every floor, including deleted and non-deletable ones; items is rebuilt from
    * it, and saveChanges splits it into deleted and kept floors.
    */
   private final List<EditableFloor> floors;
   /**
    * Shown rows; this same instance is wrapped by recyclerData, so it is cleared and refilled in
    * place rather than replaced.
    */
   private final ObservableArrayList<FloorEditItem> items;
   /**
    * Upper bound on name length, applied in onFloorChanged by taking that many characters before
    * trimming.
    */
   private final int maxNameLength;
   private final MutableLiveData<RecyclerData> recyclerData;
   private final ActionItemViewModel toolbar;
   private final Disposable floorsDisposable;

   public FloorEditViewModel(ResourceProvider resourcesProvider, NavigationProvider schedulerProvider, SmartHome smartHome) {
      super();
      this.resourcesProvider = resourcesProvider;
      this.schedulerProvider = schedulerProvider;
      this.smartHome = smartHome;
      this.floors = new ArrayList<>();
      this.items = new ObservableArrayList<>();
      this.maxNameLength = resourcesProvider.getIntegerValue(R.integer.default_name_max_chars);
      // recyclerData is set once here and never given a new value, so rows change only through
      // items.
      RecyclerData data = new RecyclerData(this.items, null, null, false, false, null, null, false, false, false, false, 2046, null);
      this.recyclerData = new MutableLiveData<>(data);
      String cancelText = resourcesProvider.getString(R.string.floors_editing_cancel);
      // Both handlers capture this view model, so the toolbar actions call back into its private
      // handlers.
      CancelClickHandler cancelHandler = new CancelClickHandler(this);
      ActionItemViewModel.TextAction cancelAction = new ActionItemViewModel.TextAction(cancelText, cancelHandler);
      Drawable addIcon = resourcesProvider.getDrawable(2131231088);
      AddFloorClickHandler addHandler = new AddFloorClickHandler(this);
      ActionItemViewModel.IconAction addAction = new ActionItemViewModel.IconAction(addIcon, addHandler);
      this.toolbar = new ActionItemViewModel(cancelAction, addAction, null, 4, null);

      // Appends every loaded floor as an editable floor and rebuilds the list
      final class OnFloorsLoaded extends Lambda implements Function1 {
         OnFloorsLoaded() {
            super(1);
         }

         /**
          * Floors arrive through fromFloor, so they start neither new nor deleted, and they are
          * added after whatever floors already holds; an emission of three floors followed by one
          * of two leaves five entries.
          */
         public final void invoke(List<Floor> loadedFloors) {
            List<EditableFloor> list = FloorEditViewModel.access$getFloors(FloorEditViewModel.this);
            EditableFloor.Companion companion = EditableFloor.Companion;
            // collectionSizeOrDefault gives the real size for a collection and falls back to 10
            // only for other iterables.
            Collection<EditableFloor> editableFloors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loadedFloors, 10));
            for (Floor floor : loadedFloors) {
               editableFloors.add(companion.fromFloor(floor));
            }
            list.addAll(editableFloors);
            FloorEditViewModel.access$updateItems(FloorEditViewModel.this);
         }

         @Override
         @SuppressWarnings("unchecked")
         public Object invoke(Object o) {
            invoke((List<Floor>) o);
            return Unit.INSTANCE;
         }
      }
      // floors stays empty until the first emission arrives.
      this.floorsDisposable = SubscribersKt.subscribeBy(smartHome.observeFloors(), e -> { io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException((Throwable) e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new OnFloorsLoaded());
   }

   // Returns title and message of the first validation error, or null when the floors are valid
   private final Pair findValidationError() {
      // Deleted floors are left out, so a deleted floor may share a name with a kept one or have a
      // blank name without failing validation.
      ArrayList<EditableFloor> remaining = new ArrayList<>();
      for (EditableFloor floor : floors) {
         if (!floor.isDeleted()) {
            remaining.add(floor);
         }
      }
      // HashSet.add returns false for a name already seen, so distinct keeps the first floor of
      // each exact, case-sensitive name; for Attic, Attic, Cellar it holds two floors against
      // three remaining, while Attic and attic both pass.
      HashSet<String> names = new HashSet<>();
      ArrayList<EditableFloor> distinct = new ArrayList<>();
      for (EditableFloor floor : remaining) {
         if (names.add(floor.getName())) {
            distinct.add(floor);
         }
      }
      Pair error;
      // The uniqueness check comes first, so two empty names report the unique-names error rather
      // than the empty-name one.
      if (distinct.size() != remaining.size()) {
         error = new Pair(resourcesProvider.getString(R.string.floors_editing_error_unique_names_title),
               resourcesProvider.getString(R.string.floors_editing_error_unique_names_message));
      } else {
         boolean hasBlankName = false;
         for (EditableFloor floor : remaining) {
            // isBlank treats empty and whitespace-only names alike, so a name made only of spaces
            // fails here.
            if (StringsKt.isBlank(floor.getName())) {
               hasBlankName = true;
               break;
            }
         }
         error = hasBlankName
               ? new Pair(resourcesProvider.getString(R.string.floors_editing_error_empty_name_title),
               resourcesProvider.getString(R.string.floors_editing_error_empty_name_message)) : null;
      }
      return error;
   }

   private final void updateItems() {
      // Mask 1 makes setLoading$default ignore its false argument and turn loading on; the last
      // line of this method turns it off again within the same synchronous pass.
      setLoading$default(this, false, 1, null);
      final class ToItem extends Lambda implements Function1 {
         ToItem() {
            super(1);
         }

         /**
          * Each row gets a fresh FloorChangeAdapter bound to this view model, so edits in any row
          * reach onFloorChanged.
          */
         public final FloorEditItem invoke(EditableFloor editableFloor) {
            return new FloorEditItem(FloorEditViewModel.access$getResourcesProvider(FloorEditViewModel.this), editableFloor,
                  new FloorChangeAdapter(FloorEditViewModel.this));
         }

         @Override
         public Object invoke(Object o) {
            return invoke((EditableFloor) o);
         }
      }
      // Deletable, not deleted floors sorted by name
      Sequence visibleItems = SequencesKt.map(SequencesKt.sortedWith(SequencesKt.filterNot(
            SequencesKt.filter(CollectionsKt.asSequence(floors), DeletableFilter.INSTANCE), DeletedFilter.INSTANCE),
            new NameComparator()), new ToItem());
      // The sequence is lazy: filtering, sorting and mapping run only when addAll consumes it,
      // after items has already been cleared.
      items.clear();
      // For floors Cellar, attic and a non-deletable Roof, the rows end up as attic then Cellar.
      CollectionsKt.addAll(items, visibleItems);
      setLoading(false);
   }

   private final void onFloorChanged(EditableFloor editableFloor) {
      // Mask 61 sets every bit except 2, so the copy keeps id, deletable, sortIndex, isNew and
      // isDeleted and takes only the new name: the first maxNameLength characters, then trimmed;
      // with a limit of 5, " Ground" becomes "Grou".
      EditableFloor changedFloor = EditableFloor.copy$default(editableFloor, 0L,
            StringsKt.trim(StringsKt.take(editableFloor.getName(), maxNameLength)).toString(), false, 0, false, false, 61, null);
      // Floors are matched by id, not by equality, because the row hands back a modified floor;
      // every floor with that id is replaced.
      floors.replaceAll(floor -> replaceFloor(editableFloor, changedFloor, floor));
      // Rows are rebuilt only when the incoming floor is new or marked deleted; a plain rename of
      // a loaded floor changes floors but leaves the shown rows as they are.
      if (editableFloor.isNew() || editableFloor.isDeleted()) {
         updateItems();
      }
   }

   /**
    * Helper for replaceAll that swaps in changedFloor for any floor whose id matches editableFloor
    * and keeps every other floor.
    */
   private static final EditableFloor replaceFloor(EditableFloor editableFloor, EditableFloor changedFloor, EditableFloor floor) {
      return floor.getId() == editableFloor.getId() ? changedFloor : floor;
   }

   private final void saveChanges() {
      // Deleted floors, including ones added in this session, are converted with toFloor, so a new
      // one goes out with id 0.
      ArrayList<EditableFloor> deleted = new ArrayList<>();
      for (EditableFloor floor : floors) {
         if (floor.isDeleted()) {
            deleted.add(floor);
         }
      }
      ArrayList<Floor> deletedFloors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deleted, 10));
      for (EditableFloor floor : deleted) {
         deletedFloors.add(floor.toFloor());
      }
      final class OnDeleteError extends Lambda implements Function1 {
         OnDeleteError() {
            super(1);
         }

         /**
          * A delete failure shows the generic unexpected-error snack and logs the throwable with
          * Timber.
          */
         public final void invoke(Throwable it) {
            FloorEditViewModel model = FloorEditViewModel.this;
            model.showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(FloorEditViewModel.access$getResourcesProvider(model)));
            Timber.Forest.e(it, "while creating room");
         }

         @Override
         public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      // Completion runs NoOpAction; the save below is subscribed right after this call and is not
      // chained to the delete's completion.
      SubscribersKt.subscribeBy(SchedulerTransformersKt.applyCompletableSchedulers(smartHome.deleteFloors(deletedFloors), schedulerProvider),
            new OnDeleteError(), NoOpAction.INSTANCE);

      // Every floor not marked deleted is saved, new and loaded alike and whether or not it is
      // deletable, so floors hidden from the rows are saved too.
      ArrayList<EditableFloor> kept = new ArrayList<>();
      for (EditableFloor floor : floors) {
         if (!floor.isDeleted()) {
            kept.add(floor);
         }
      }
      ArrayList<Floor> keptFloors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
      for (EditableFloor floor : kept) {
         keptFloors.add(floor.toFloor());
      }
      final class OnSaveError extends Lambda implements Function1 {
         OnSaveError() {
            super(1);
         }

         public final void invoke(Throwable it) {
            FloorEditViewModel model = FloorEditViewModel.this;
            model.showSnack(ErrorDialogFactory.INSTANCE.createUnexpectedErrorDialog(FloorEditViewModel.access$getResourcesProvider(model)));
            Timber.Forest.e(it, "while creating room");
         }

         @Override
         public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
         }
      }
      // Success passes the returned list to EmptyFloorsConsumer, which drops it, so floors is not
      // refreshed from the result.
      SubscribersKt.subscribeBy(SchedulerTransformersKt.applySingleSchedulers(smartHome.saveFloors(keptFloors), schedulerProvider),
            new OnSaveError(), EmptyFloorsConsumer.INSTANCE);
   }

   /**
    * Shows a long warning snack with the given title and message; the remaining SnackData slots
    * are passed as null.
    */
   private final void showError(String title, String message) {
      Drawable drawable = resourcesProvider.getDrawable(2131230987);
      Snacker.SnackDuration duration = Snacker.SnackDuration.LONG;
      Snacker.SnackStyle style = Snacker.SnackStyle.WARNING;
      SnackData snackData = new SnackData(title, message, drawable, style, duration, null, null, null, null, null, 992, null);
      showSnack(new ShowSnack(snackData));
   }

   /**
    * A blank name only shows the empty-name warning and adds nothing; the name is neither trimmed
    * nor cut to maxNameLength here.
    */
   public final void addFloor(String name) {
      if (StringsKt.isBlank(name)) {
         showError(resourcesProvider.getString(R.string.floors_editing_error_empty_name_title),
               resourcesProvider.getString(R.string.floors_editing_error_empty_name_message));
         return;
      }
      // With no floors loaded, the iterator is empty and the new floor gets id 1.
      Iterator<EditableFloor> iterator = floors.iterator();
      // Seeds the maximum with the first id rather than zero; for ids 3, 7 and 5 the loop leaves 7
      // and the new floor gets id 8.
      long maxId = iterator.hasNext() ? iterator.next().getId() : 0L;
      while (iterator.hasNext()) {
         long id = iterator.next().getId();
         if (maxId < id) {
            maxId = id;
         }
      }
      // Only deletable and sortIndex are read from this Floor, so the new entry takes those two
      // values from the Floor constructor's defaults.
      Floor floor = new Floor(0L, name, false, 0, 13, null);
      // Mask 32 leaves isDeleted false, and isNew is true, so toFloor will send id 0 for this
      // floor.
      EditableFloor newFloor = new EditableFloor(maxId + 1L, name, floor.getDeletable(), floor.getSortIndex(), true, false, 32, null);
      floors.add(newFloor);
      updateItems();
   }

   /**
    * On a validation error the warning snack is shown and nothing is saved; otherwise the save
    * calls are started and consumeBackPress runs without waiting for their results.
    */
   public final void onConfirm() {
      Pair error = findValidationError();
      if (error != null) {
         showError((String) error.getFirst(), (String) error.getSecond());
      } else {
         saveChanges();
         consumeBackPress();
      }
   }

   /**
    * Static bridges that let the handler classes and local callback classes reach private members
    * of this view model.
    */
   public static final List<EditableFloor> access$getFloors(FloorEditViewModel model) {
      return model.floors;
   }

   public static final ResourceProvider access$getResourcesProvider(FloorEditViewModel model) {
      return model.resourcesProvider;
   }

   public static final void access$updateItems(FloorEditViewModel model) {
      model.updateItems();
   }

   public static final void access$onAddFloorClicked(FloorEditViewModel model) {
      model.onAddFloorClicked();
   }

   public static final void access$onCancelClicked(FloorEditViewModel model) {
      model.onCancelClicked();
   }

   public static final void access$onFloorChanged(FloorEditViewModel model, EditableFloor editableFloor) {
      model.onFloorChanged(editableFloor);
   }

   /**
    * Posts an AddFloorDestination marker through postResult; no floor is added here.
    */
   private final void onAddFloorClicked() {
      postResult(new AddFloorDestination());
   }

   private final void onCancelClicked() {
      consumeBackPress();
   }

   /**
    * Mask bit 1 replaces the argument with true, which is how updateItems turns loading on.
    */
   public static void setLoading$default(FloorEditViewModel model, boolean loading, int mask, Object marker) {
      model.setLoading((mask & 1) != 0 ? true : loading);
   }

   public final MutableLiveData<RecyclerData> getRecyclerData() {
      return recyclerData;
   }

   public final ActionItemViewModel getToolbar() {
      return toolbar;
   }

   /**
    * Returns the same instance as getToolbar.
    */
   public final ActionItemViewModel getToolbarViewModel() {
      return this.toolbar;
   }

   /**
    * Disposes the floor stream subscription before the base cleanup runs.
    */
   @Override
   protected void onCleared() {
      floorsDisposable.dispose();
      super.onCleared();
   }

   /**
    * Loading state is kept only on the toolbar view model.
    */
   public final void setLoading(boolean loading) {
      toolbar.setLoading(loading);
   }

   /**
    * Empty marker posted as a result when the add icon is tapped.
    */
   public static final class AddFloorDestination {}

   /**
    * Immutable snapshot of a floor plus session flags: isNew for floors added on this screen and
    * isDeleted, which drops the floor from the rows and sends it to deleteFloors on save; every
    * change creates a new instance through copy.
    */
   public static final class EditableFloor {
      public static final Companion Companion = new Companion(null);
      private final long id;
      private final String name;
      private final boolean deletable;
      private final int sortIndex;
      private final boolean isNew;
      private final boolean isDeleted;

      public EditableFloor(long id, String name, boolean deletable, int sortIndex, boolean isNew, boolean isDeleted) {
         this.id = id;
         this.name = name;
         this.deletable = deletable;
         this.sortIndex = sortIndex;
         this.isNew = isNew;
         this.isDeleted = isDeleted;
      }

      /**
       * The session flags are not carried into the Floor.
       */
      public final Floor toFloor() {
         // New floors get no id yet
         return new Floor(isNew ? 0L : id, name, deletable, sortIndex);
      }

      public EditableFloor(long id, String name, boolean deletable, int sortIndex, boolean isNew, boolean isDeleted, int mask,
            DefaultConstructorMarker marker) {
         // Bit 0x10 forces isNew to false and bit 0x20 forces isDeleted to false, whatever was
         // passed; fromFloor uses 48 for both, while addFloor uses 32 for isDeleted only.
         this(id, name, deletable, sortIndex, (mask & 0x10) != 0 ? false : isNew, (mask & 0x20) != 0 ? false : isDeleted);
      }

      public static EditableFloor copy$default(EditableFloor floor, long id, String name, boolean deletable, int sortIndex,
            boolean isNew, boolean isDeleted, int mask, Object marker) {
         // Each set mask bit keeps the source floor's value: 1 id, 2 name, 4 deletable, 8
         // sortIndex, 0x10 isNew, 0x20 isDeleted; mask 61 therefore replaces only the name.
         return floor.copy((mask & 1) != 0 ? floor.id : id, (mask & 2) != 0 ? floor.name : name,
               (mask & 4) != 0 ? floor.deletable : deletable, (mask & 8) != 0 ? floor.sortIndex : sortIndex,
               (mask & 0x10) != 0 ? floor.isNew : isNew, (mask & 0x20) != 0 ? floor.isDeleted : isDeleted);
      }

      public final EditableFloor copy(long id, String name, boolean deletable, int sortIndex, boolean isNew, boolean isDeleted) {
         return new EditableFloor(id, name, deletable, sortIndex, isNew, isDeleted);
      }

      public final boolean getDeletable() {
         return deletable;
      }

      public final long getId() {
         return id;
      }

      public final String getName() {
         return name;
      }

      /**
       * Compares all six fields, so two floors that differ only in isDeleted are not equal;
       * onFloorChanged matches by id instead.
       */
      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof EditableFloor)) {
            return false;
         }
         EditableFloor other = (EditableFloor) o;
         if (id != other.id) {
            return false;
         }
         if (!Intrinsics.areEqual(name, other.name)) {
            return false;
         }
         if (deletable != other.deletable) {
            return false;
         }
         if (sortIndex != other.sortIndex) {
            return false;
         }
         if (isNew != other.isNew) {
            return false;
         }
         return isDeleted == other.isDeleted;
      }

      public final boolean isDeleted() {
         return isDeleted;
      }

      public final boolean isNew() {
         return isNew;
      }

      @Override
      public int hashCode() {
         // Combines the same six fields as equals with factor 31; name is dereferenced, so it must
         // not be null here.
         int result = Long.hashCode(id) * 31 + name.hashCode();
         result = result * 31 + (deletable ? 1 : 0);
         result = result * 31 + Integer.hashCode(sortIndex);
         result = result * 31 + (isNew ? 1 : 0);
         result = result * 31 + (isDeleted ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         return "EditableFloor(id=" + id + ", name=" + name + ", deletable=" + deletable + ", sortIndex=" + sortIndex
               + ", isNew=" + isNew + ", isDeleted=" + isDeleted + ")";
      }

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         /**
          * Loaded floors start as neither new nor deleted; mask 48 forces both flags to false.
          */
         public final EditableFloor fromFloor(Floor floor) {
            return new EditableFloor(floor.getId(), floor.getName(), floor.getDeletable(), floor.getSortIndex(), false, false,
                  48, null);
         }

         private Companion() {}
      }
   }
}

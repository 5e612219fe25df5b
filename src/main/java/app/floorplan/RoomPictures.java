/*
 * Maps a room's picture location string to a drawable and handles the "TEMPLATE_" naming of the
 * built-in images. A location is one of three kinds: null or blank; a name starting with
 * "TEMPLATE_" that selects a RoomTemplate constant; or anything else, which is parsed as a URI and
 * loaded through the application context. An unknown template name or a URI load that returns null
 * falls back to the EMPTY template's image. The helpers build and compare the same prefixed names,
 * so the prefix and the enum constant names must stay in step.
 */
package app.floorplan;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.common.UriExtKt;
import app.resources.ResourceProvider;

import kotlin.text.StringsKt;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPictures {
    public static final RoomPictures INSTANCE = new RoomPictures();

    private RoomPictures() {
    }

    public final String templateNameFor (Room room) {
        Intrinsics.checkNotNullParameter(room, "room");
        // Builds a template location from the room's default picture: a default of "KITCHEN" gives
        // "TEMPLATE_KITCHEN", which loadPicture maps back to the KITCHEN image.
        return "TEMPLATE_" + room.getDefaultPicture();
    }

    public final String emptyTemplateName() {
        return "TEMPLATE_EMPTY";
    }

    public final Drawable loadPicture (String pictureLocation, ResourceProvider resourcesProvider) {
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Drawable drawable;

        // The null test comes first because isTemplate rejects a null argument.
        if (pictureLocation == null || StringsKt.isBlank(pictureLocation)) {
            drawable = resourcesProvider.getDrawable(RoomTemplate.EMPTY.getResId());
        } else if (isTemplate(pictureLocation)) {
            // The prefix is stripped once and the rest must match a constant name exactly:
            // "TEMPLATE_BATH" gives BATH, while "TEMPLATE_bath" matches nothing and shows EMPTY's
            // image.
            drawable = resourcesProvider.getDrawable(RoomTemplate.Companion.fromName(StringsKt.removePrefix(pictureLocation, "TEMPLATE_")).getResId());
        } else {
            Uri uri;
            uri = Uri.parse(pictureLocation);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

            Drawable roomPictureDrawable = UriExtKt.loadDrawableFromUri(uri, resourcesProvider.getApplicationContext());
            // A URI whose drawable loads as null gets the EMPTY image as well.
            drawable = roomPictureDrawable != null ? roomPictureDrawable : resourcesProvider.getDrawable(RoomTemplate.EMPTY.getResId());
        }

        return drawable;
    }

    public final List templateNames() {
        RoomTemplate[] templates = RoomTemplate.values();
        ArrayList<String> arrayList = new ArrayList(templates.length);
        // One entry per constant in declaration order, 22 in all, with EMPTY included as
        // "TEMPLATE_EMPTY", the same string emptyTemplateName returns.
        for (int i = 0; i < templates.length; i++) {
            arrayList.add("TEMPLATE_" + templates[i].name());
        }
        return arrayList;
    }

    public final boolean isTemplate (String pictureLocation) {
        Intrinsics.checkNotNullParameter(pictureLocation, "location");
        // The match is case-sensitive: "template_BATH" is not a template, and loadPicture would
        // treat it as a URI.
        return StringsKt.startsWith(pictureLocation, "TEMPLATE_", false);
    }

    public final boolean hasPictureChanged (Room room, String newPictureLocation) {
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(newPictureLocation, "pictureLocation");
        // Compares after removing the prefix, so for a room whose default picture is "BATH" both
        // "TEMPLATE_BATH" and "BATH" count as unchanged, while a URI string that differs from the
        // default counts as changed.
        if (Intrinsics.areEqual(room.getDefaultPicture(), StringsKt.removePrefix(newPictureLocation, "TEMPLATE_"))) {
            return false;
        }
        return true;
    }

    /**
     * Each constant pairs a template name with its drawable resource; the constant names are the
     * stored location strings after the "TEMPLATE_" prefix.
     */
    private static enum RoomTemplate {
        BALCONY (R.drawable.img_room_balcony),
        BATH (R.drawable.img_room_bath),
        BED_ROOM (R.drawable.img_room_bed),
        CHILDREN_ROOM (R.drawable.img_room_children),
        CONSERVATORY (R.drawable.img_room_conservatory),
        DINING_ROOM (R.drawable.img_room_dining),
        DRESSING_ROOM (R.drawable.img_room_dressing),
        EMPTY (R.drawable.img_room_default),
        ENTRY (R.drawable.img_room_entry),
        GARAGE (R.drawable.img_room_garage),
        GARDEN (R.drawable.img_room_garden),
        GUEST_BATH (R.drawable.img_room_guest_bath),
        GUEST_ROOM (R.drawable.img_room_guests),
        GYM (R.drawable.img_room_gym),
        HALLWAY (R.drawable.img_room_hallway),
        HOUSE_KEEPING (R.drawable.img_room_housekeeping),
        KITCHEN (R.drawable.img_room_kitchen),
        LIVING_ROOM (R.drawable.img_room_living),
        OFFICE (R.drawable.img_room_office),
        PANTRY (R.drawable.img_room_pantry),
        TERRACE (R.drawable.img_room_terrace),
        YOUTH_ROOM (R.drawable.img_room_youth);

        public static final RoomTemplate.Companion Companion = new Companion();
        private final int resId;

        private RoomTemplate (int resId) {
            this.resId = resId;
        }

        public final int getResId() {
            return resId;
        }

        public static final class Companion {
            private Companion() {
            }

            /** Returns the template with the given name, or EMPTY if there is none. */
            public final RoomTemplate fromName (String name) {
                RoomTemplate[] templates = RoomTemplate.values();
                RoomTemplate found = null;
                int i = 0;

                while (i < templates.length) {
                    RoomTemplate it = templates[i];
                    i++;

                    // Linear scan with an exact, case-sensitive match on name(); the first match
                    // ends the loop, and a null name matches nothing.
                    if (Intrinsics.areEqual(it.name(), name)) {
                        found = it;
                        break;
                    }
                }

                if (found == null) {
                    found = RoomTemplate.EMPTY;
                }
                return found;
            }
        }
    }
}

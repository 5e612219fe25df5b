/*
 * Encodes a list of Button records into one delimited string and decodes it again; both directions
 * must keep the order id, identifier, timestamp, name.
 */
package app.smarthome.domain;

import com.garlerio.avmha.api.data.Button;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ButtonSerializer {
    public final String serialize(List<Button> buttons) {
        String string = "";
        // Null and empty lists both encode to "", which deserialize turns into null.
        if (buttons == null) {
            return string;
        } else {
            Iterator iterator = buttons.iterator();

            while(iterator.hasNext()) {
                Button button = (Button)iterator.next();
                String id = button.getId();
                String identifier = button.getIdentifier();
                Long lastPressedTimestamp = button.getLastPressedTimestamp();
                String name = button.getName();
                // Every entry ends with "/", and null fields are written as the text "null".
                string = string + id + "," + identifier + "," + lastPressedTimestamp + "," + name + "/";
            }

            return string;
        }
    }

    public final List<Button> deserialize(String concatenatedButtons) {
        Intrinsics.checkNotNullParameter(concatenatedButtons, "concatenatedButtons");
        if (Intrinsics.areEqual(concatenatedButtons, "")) {
            return null;
        } else {
            List buttons = (List)(new ArrayList());
            Iterator iterator = StringsKt.split(concatenatedButtons, new String[]{"/"}, false, 0).iterator();

            while(iterator.hasNext()) {
                String entry = (String)iterator.next();
                // Limit 4 keeps commas inside the name in the last part, so "1,a,5,x,y" gives name
                // "x,y".
                List properties = (List)StringsKt.split(entry, new String[]{","}, false, 4);
                // The trailing separator yields an empty last entry that ends the list. Any other
                // incomplete entry is the rest of a name that contained "/".
                if (properties.size() < 4) {
                    if (!iterator.hasNext() || buttons.isEmpty()) {
                        break;
                    }
                    // For "1,a,null,x/y/" the pieces are "1,a,null,x", "y" and "": "y" joins the
                    // name as "x/y", then the empty last piece stops the loop.
                    Button previous = (Button)buttons.get(buttons.size() - 1);
                    previous.setName(previous.getName() + "/" + entry);
                    continue;
                }

                Button button = new Button();
                button.setId((String)properties.get(0));
                button.setIdentifier((String)properties.get(1));
                // Only the text "null" gives a null timestamp; other non-numeric text makes
                // parseLong throw NumberFormatException.
                button.setLastPressedTimestamp(!Intrinsics.areEqual(properties.get(2), "null") ? Long.valueOf(Long.parseLong((String)properties.get(2))) : null);
                button.setName((String)properties.get(3));
                buttons.add(button);
            }

            return buttons;
        }
    }
}

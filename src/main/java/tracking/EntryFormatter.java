package tracking;

import java.util.Map;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class EntryFormatter extends p_2 implements l_2<Map.Entry<? extends String,  ? extends String>, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    @Override
    public CharSequence U(Map.Entry<? extends String, ? extends String> map) {
        o_2.g(map, "it");
        // Three-space indent. For example, a page.name entry of Home becomes "   page.name: Home".
        return "   " + map.getKey() + ": " + map.getValue();
    }
}

package app.tr064;

import com.garlerio.avmtr64.api.data.ActionList;
import com.garlerio.avmtr64.api.data.Scpd;

import java.util.ArrayList;

import re.l_2;
import collections.p_2;

final class ActionListExtractor extends p_2 implements l_2 {
    public static final ActionListExtractor INSTANCE = new ActionListExtractor();

    ActionListExtractor() {
        super(1);
    }

    @Override
    public Object U(Object p1) {
        return invoke((Scpd) p1);
    }

    public final ArrayList invoke(Scpd it) {
        ActionList actionList = it.getActionList();
        // Null when the SCPD has no action list. getActionParts then reports the action as not
        // available.
        return actionList == null ? null : actionList.getActions();
    }
}

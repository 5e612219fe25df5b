/*
 * Kotlin Function1 singleton that unwraps a parsed Scpd into its action list, used when
 * Tr064Client maps SCPD responses. It returns null when the Scpd carries no ActionList.
 */
package app.tr064;

import com.garlerio.avmtr64.api.data.ActionList;
import com.garlerio.avmtr64.api.data.Scpd;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionListExtractor extends Lambda implements Function1 {
    public static final ActionListExtractor INSTANCE = new ActionListExtractor();

    ActionListExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Scpd) p1);
    }

    public final ArrayList invoke(Scpd it) {
        ActionList actionList = it.getActionList();
        return actionList == null ? null : actionList.getActions();
    }
}

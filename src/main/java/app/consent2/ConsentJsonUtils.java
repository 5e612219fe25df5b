/*
 * Converts a set of ConsentCategory values into a JSONArray that holds each category's getValue()
 * result.
 */
package app.consent2;

import com.tealium.core.consent.ConsentCategory;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentJsonUtils {

	public static final JSONArray toJsonArray(Set consentCategory) {
		Intrinsics.checkNotNullParameter(consentCategory, "$this$toJsonArray");
		// The list is presized to the set's size, with 10 used when the size can't be read;
		// element order follows the set's iterator.
		Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(consentCategory, 10));
		Iterator iterator = consentCategory.iterator();

		while(iterator.hasNext()) {
			ConsentCategory it = (ConsentCategory)iterator.next();
			destination.add(it.getValue());
		}

		return new JSONArray(destination);
	}
}

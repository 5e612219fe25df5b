/*
 * One stored row: key, serialized value and item type, plus an optional expiry and timestamp that
 * can be set after construction. toContentValues maps the row onto named ContentValues columns,
 * and equals, hashCode and toString compare and print all five fields.
 */
package app.storage;

import android.content.ContentValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersistentItem {
	private final String key;
	private final String value;
	/**
	 * Mutable and nullable; null means the row is written without an expiry column.
	 */
	private Expiry expiry;
	private Long timestamp;
	private final ItemType type;

	public PersistentItem(String key, String value, Expiry expiry, Long timestamp, ItemType type) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(type, "type");
		this.key = key;
		this.value = value;
		this.expiry = expiry;
		this.timestamp = timestamp;
		this.type = type;
	}

	/**
	 * When bit 4 of i2 is set, the expiry argument is replaced by null, and bit 8 does the same
	 * for the timestamp.
	 */
	public PersistentItem(String str, String str2, Expiry expiry, Long timestamp, ItemType itemType, int i2, DefaultConstructorMarker defaultConstructorMarker) {
		this(
				str,
				str2,
				(i2 & 4) != 0 ? null : expiry,
				(i2 & 8) != 0 ? null : timestamp,
				itemType);
	}

	public final String getKey() {
		return this.key;
	}

	public final String getValue() {
		return this.value;
	}

	public final Expiry getExpiry() {
		return this.expiry;
	}

	public final void setExpiry(Expiry expiry) {
		this.expiry = expiry;
	}

	public final Long getTimestamp() {
		return this.timestamp;
	}

	public final void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public final ItemType getType() {
		return this.type;
	}

	public final ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("key", this.key);
		contentValues.put("value", this.value);
		// The type is stored as its numeric code.
		contentValues.put("type", Integer.valueOf(this.type.getCode()));
		Expiry expiry = this.expiry;
		// Optional columns are left out entirely rather than written as null; the expiry is stored
		// as its deadline, such as -1 for permanent, which Expiry.Factory.fromCode can turn back
		// into an Expiry.
		if (expiry != null) {
			contentValues.put("expiry", Long.valueOf(expiry.deadline()));
		}
		Long timestamp = this.timestamp;
		if (timestamp != null) {
			contentValues.put("timestamp", Long.valueOf(timestamp.longValue()));
		}
		return contentValues;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PersistentItem) {
				PersistentItem persistentItem = (PersistentItem) other;
				// Expiry equality compares deadlines only, so two items whose expiries share a
				// deadline match on that field even if the expiries were built differently.
				if (!Intrinsics.areEqual(this.key, persistentItem.key) || !Intrinsics.areEqual(this.value, persistentItem.value) || !Intrinsics.areEqual(this.expiry, persistentItem.expiry) || !Intrinsics.areEqual(this.timestamp, persistentItem.timestamp) || !Intrinsics.areEqual(this.type, persistentItem.type)) {
					return false;
				}
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int iHashCode;
		String str = this.key;
		// Uses the usual 31-multiplier combination over the five fields in declaration order; a
		// null expiry or timestamp contributes 0.
		int iHashCode2 = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.value;
		int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
		Expiry expiry = this.expiry;
		int iHashCode4 = (iHashCode3 + (expiry != null ? expiry.hashCode() : 0)) * 31;
		Long timestamp = this.timestamp;
		int iHashCode5 = (iHashCode4 + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
		ItemType itemType = this.type;
		if (itemType != null) {
			iHashCode = itemType.hashCode();
		} else {
			iHashCode = 0;
		}
		return iHashCode5 + iHashCode;
	}

	@Override
	public String toString() {
		StringBuilder sbAppend = new StringBuilder().append("PersistentItem(key=").append(this.key).append(", value=").append(this.value).append(", expiry=").append(this.expiry).append(", timestamp=").append(this.timestamp).append(", type=");
		sbAppend.append(this.type).append(")");
		return sbAppend.toString();
	}
}

package app.storage;

/**
 * Kind of value a PersistentItem holds; the code is what the "type" column stores.
 */
public enum ItemType {
	STRING(0),
	STRING_ARRAY(1),
	BOOLEAN(2),
	INT(3),
	DOUBLE(4),
	LONG(5);

	private final int code;

	ItemType(int code) {
		this.code = code;
	}

	public final int getCode() {
		return this.code;
	}
}

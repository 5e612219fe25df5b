/*
 * Contract for objects that can report a FavoriteAppearance value.
 */
package device.model;

import com.garlerio.core.domain.FavoriteAppearance;

public interface HasFavoriteAppearance {
	FavoriteAppearance getFavoriteAppearance();
}

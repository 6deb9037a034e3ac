// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK): the
// search screen is whoever answers the intent with action ACTION (a test, here). It answers with
// a result intent carrying EXTRA_ADDRESS (String), EXTRA_LAT and EXTRA_LNG (double), which
// getPlaceFromIntent reads back. The intent carries the requested field names in EXTRA_FIELDS.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "standin.places.AUTOCOMPLETE";
    public static final String EXTRA_FIELDS = "standin.places.fields";
    public static final String EXTRA_ADDRESS = "standin.places.address";
    public static final String EXTRA_LAT = "standin.places.lat";
    public static final String EXTRA_LNG = "standin.places.lng";

    private Autocomplete() {
    }

    /** The place in a result intent; its latLng is null when the result carries no coordinates. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0))
                : null;
        return new Place(intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setLocationBias(RectangularBounds bounds) {
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter filter) {
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(ACTION).putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}

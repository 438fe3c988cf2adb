/*
 * Runs before the Application's onCreate. It looks up its own manifest entry and passes that
 * entry's meta-data to AppInitializer, which creates the initializers listed there. All data
 * methods are empty stubs, so the provider exists only for this side effect at startup.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.q_2;

/**
 * Created by the system before the Application's onCreate; runs the initializers named in its own
 * meta-data. It serves no data.
 */
public final class StartupProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        try {
            // Looks up this provider class through its own ComponentName, so the meta-data read is
            // the block declared on this provider. A missing block reaches initializeFromBundle as
            // null, which the tests show is accepted.
            AppInitializer.getInstance(getContext()).initializeFromBundle(getContext().getPackageManager()
                    .getProviderInfo(new ComponentName(getContext(), getClass()), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find its own entry is wrapped in the unchecked q_2 and stops startup, not
            // reported through a return value.
            throw new q_2(e);
        }
        // True tells the system the provider loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No rows are ever served; every query returns null.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // delete and update report zero rows touched and store nothing.
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

/*
 * Stand-in for Android's contacts provider, which Robolectric (the host here) lacks. The start
 * and the tests register it under ContactsContract.AUTHORITY and add the phone numbers it holds.
 * A query needs the READ_CONTACTS permission, as Android's does, and is answered with the phone
 * rows whose account type is its first selection argument, in the columns that the query names.
 */
package contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

public class ContactsStandIn extends ContentProvider {
    /** One row a phone number: display name, number, account type. */
    private final List<String[]> phones = new ArrayList<>();

    public void addPhone(String displayName, String number, String accountType) {
        phones.add(new String[]{displayName, number, accountType});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        getContext().enforceCallingOrSelfPermission(Manifest.permission.READ_CONTACTS, null);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int id = 0; id < phones.size(); id++) {
            String[] phone = phones.get(id);
            // Only the first selection argument is used, matched against account type, and the
            // selection string is ignored, unlike Android's provider, which applies it.
            if (!phone[2].equals(selectionArgs[0])) {
                continue;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case Phone._ID: row.add(id + 1); break;
                    case Phone.DISPLAY_NAME: row.add(phone[0]); break;
                    case Phone.NUMBER: row.add(phone[1]); break;
                    case Phone.TYPE: row.add(Phone.TYPE_MOBILE); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

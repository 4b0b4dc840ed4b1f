/*
 * Lists the display names of contacts that have a screen saved, and shows those whose names
 * contain the search text. onCreate reads the CONTACTS_SCREEN preference keys once into names.
 * After that, filter refills the adapter from names each time the activity's SearchViewModel text
 * changes. names holds the full set, and the adapter holds only the names that match.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qualano.alessio.ixvinex.R;
import com.qualano.alessio.ixvinex.ui.fragment.SearchBarFragment;

import java.util.ArrayList;

import viewmodel.SearchViewModel;

/**
 * Lists the contacts that have their own calling screen (a CONTACTS_SCREEN entry keyed by contact
 * id + "image"), filtered by the search bar's text.
 */
public class ContactsCalloopsActivity extends AppCompatActivity {
    public final ArrayList<String> names = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_calloops);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.contacts_list)).setAdapter(adapter);
        SharedPreferences screens = getSharedPreferences("CONTACTS_SCREEN", MODE_PRIVATE);
        for (String key : screens.getAll().keySet()) {
            // Other keys in the same file are skipped. For example, key "42image" yields contact
            // id "42", which is then looked up for its display name.
            if (!key.endsWith("image")) continue;
            try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.DISPLAY_NAME}, ContactsContract.Contacts._ID + " = ?",
                    new String[]{key.substring(0, key.length() - "image".length())}, null)) {
                // An id with no matching contact returns no row and is left out, so names can be
                // shorter than the number of saved entries.
                if (cursor != null && cursor.moveToFirst()) names.add(cursor.getString(0));
            }
        }
        // The empty text matches every name, so the whole list shows before any search.
        filter("");
        getSupportFragmentManager().add(new SearchBarFragment(), (ViewGroup) findViewById(R.id.search_bar));
        // Each text posted to this activity's SearchViewModel filters the list again from the full
        // names.
        ViewModelProvider.of(this).get(SearchViewModel.class).searchText.observeForever(text -> filter((String) text));
    }

    public void filter(String text) {
        adapter.clear();
        for (String name : names) {
            // The match is a case-insensitive substring test on lowercased copies of both strings,
            // and matches keep their order in names.
            if (name.toLowerCase().contains(text.toLowerCase())) adapter.add(name);
        }
    }
}

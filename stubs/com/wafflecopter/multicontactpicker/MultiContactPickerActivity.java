/*
 * Stand-in for the multi-contact picker screen: lists the device's contacts with check boxes and,
 * on Done, returns the checked ones (y9.a_2) as "extra_result_selection" with RESULT_OK.
 */
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.Contacts;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import y9.a_2;

public class MultiContactPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<a_2> contacts = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Every contact is listed, with no search box and no options read from the starting
        // intent, unlike the library's picker, which offers a search and takes its settings from
        // the intent.
        try (Cursor c = getContentResolver().query(Contacts.CONTENT_URI,
                new String[] { Contacts._ID, Contacts.DISPLAY_NAME }, null, null, Contacts.DISPLAY_NAME)) {
            while (c != null && c.moveToNext()) {
                contacts.add(new a_2(c.getString(0), c.getString(1)));
                names.add(c.getString(1));
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<a_2> picked = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                if (list.isItemChecked(i)) picked.add(contacts.get(i));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
            finish();
        });
        list.addFooterView(done);
        setContentView(list);
    }
}

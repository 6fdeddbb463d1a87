/*
 * Lets the user pick phone contacts stored under a messaging app's account type, type a message,
 * and open one send link per picked number in the regular or Business app chosen in the spinner.
 * onCreate builds the two panels (menu and selectContact), loads ads, reads the first contact list
 * and wires the list, filter, spinner and buttons. Picked numbers collect in mItems, which the
 * list click handlers, the done button, the send button and showContacts all share. The spinner's
 * label in selectedApp decides both the account type read by showContacts and the package the send
 * intents go to. onRequestPermissionsResult rereads the list once contacts permission is granted.
 * isAccessibilityOn tells whether a given accessibility service of this package is enabled.
 */
package com.jallavo.messaging.barbos;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Forward extends AppCompatActivity {
    /**
     * Number view of the row tapped most recently; its text is what a pick adds to mItems.
     */
    TextView textView;
    /**
     * The message field.
     */
    public EditText msgfor;
    /**
     * Contact list view; each change to the filter text replaces its adapter and click listener.
     */
    ListView l1;
    private InterstitialAd interstitialAd;
    GradientDrawable gradientdrawable, gradientdrawable1, gradientdrawable2, gradientdrawable3, gradientdrawable4, gradientdrawable5, gradientdrawable6;

    /**
     * Every contact row read for the current account type, sorted by name; the filter searches it
     * and showContacts clears and refills it.
     */
    List<UserModel> list = new ArrayList<>();
    /**
     * Picked numbers in the order they were picked; a pick adds the row's shown number and an
     * unpick removes the first equal entry. The done button shows its size, and the send button
     * loops over it.
     */
    ArrayList<String> mItems = new ArrayList<>();
    ArrayList<String> mNo = new ArrayList<>();


    FloatingActionButton doneFlot;
    ConstraintLayout menu, selectContact;
    EditText filter;
    Button add, autoforward,getpro;
    Cursor cursor;
    private AdView mAdView;
    Button alertbtn;
    Spinner spinner;
    /**
     * Label of the current spinner item, set by the spinner listener and compared with the two app
     * labels when sending and when the permission result arrives.
     */
    String selectedApp;
    TextView text1, n;
    Switch showSelected;
    public String s;
    /**
     * Request code that onRequestPermissionsResult matches to know the result belongs to the
     * contacts request.
     */
    private static final int PERMISSION_REQUEST_CONTACT = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forward);
        showSelected = findViewById(R.id.showSelected);



        // The request is answered only after onCreate returns, so the contacts read further down
        // still finds no permission and the list is filled later by onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            askForContactPermission();
        }

        getpro = findViewById(R.id.getpro);

        getpro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(Forward.this,Premium.class);
                startActivity(intent);
            }
        });

        // Banner ad in the layout, loaded with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        alertbtn = findViewById(R.id.alertBtn);
        alertbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button colour is set after show(), because the dialog's buttons exist only
                // once it is shown. The positive button only dismisses the dialog.
                new AlertDialog.Builder(Forward.this)
                        .setTitle("How it works?")
                        .setMessage("- Select the contacts that you like to forward\n- Enter/Copy the message\n- Hide the keyboard before you click automate\n- In case if message doesn't sent automatically,Please re-check, If your accesibility permission are allowed & switch of & then on it.\n- Free version will add automated by Yo Toolkit link")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setIcon(R.drawable.wapro)
                        .show().getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });


        // Every listener callback is empty, so ad events cause no action in this activity.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        interstitialAd.loadAd();





        menu = findViewById(R.id.menu);
        selectContact = findViewById(R.id.selectContact);

        add = findViewById(R.id.add);
        autoforward = findViewById(R.id.autoforward);
        filter = findViewById(R.id.filter);
        msgfor = findViewById(R.id.msgfor);
        spinner = findViewById(R.id.spinner3);

        // Each view gets its own GradientDrawable, since a drawable set as the background of two
        // views would share its bounds. Both colours are equal, which gives a flat fill with a 2
        // px outline.
        gradientdrawable2 = new GradientDrawable();
        gradientdrawable2.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        gradientdrawable2.setStroke(2, Color.parseColor("#25d366"));
        gradientdrawable2.setCornerRadius(25);

        gradientdrawable3 = new GradientDrawable();
        gradientdrawable3.setColors(new int[]{Color.parseColor("#fafbff"), Color.parseColor("#fafbff")});
        gradientdrawable3.setStroke(2, Color.parseColor("#25d366"));
        gradientdrawable3.setCornerRadius(25);

        msgfor.setBackground(gradientdrawable3);
        filter.setBackground(gradientdrawable2);


        l1 = findViewById(R.id.l1);
        doneFlot = findViewById(R.id.doneFlot);


        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Forward Automatic </font>"));

        // Two-tone linear gradient with rounded corners for the add button; gradientdrawable4
        // repeats it for autoforward.
        gradientdrawable = new GradientDrawable();
        gradientdrawable.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        gradientdrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientdrawable.setCornerRadius(25);


        add.setBackground(gradientdrawable);

        gradientdrawable4 = new GradientDrawable();
        gradientdrawable4.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        gradientdrawable4.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientdrawable4.setCornerRadius(25);

        // Same gradient with a 4 px white outline and a smaller corner radius; gradientdrawable5
        // repeats it for the spinner.
        gradientdrawable6 = new GradientDrawable();
        gradientdrawable6.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        gradientdrawable6.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientdrawable6.setStroke(4, Color.parseColor("#ffffff"));
        gradientdrawable6.setCornerRadius(10);


        getpro.setBackground(gradientdrawable6);
        autoforward.setBackground(gradientdrawable4);

        gradientdrawable5 = new GradientDrawable();
        gradientdrawable5.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        gradientdrawable5.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientdrawable5.setStroke(4, Color.parseColor("#ffffff"));
        gradientdrawable5.setCornerRadius(10);

        spinner.setBackground(gradientdrawable5);


        // Square-cornered gradient for the action bar, matching the buttons.
        gradientdrawable1 = new GradientDrawable();
        gradientdrawable1.setColors(new int[]{Color.parseColor("#3dbc65"), Color.parseColor("#5cd957")});
        gradientdrawable1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientdrawable1.setShape(GradientDrawable.RECTANGLE);
        getSupportActionBar().setBackgroundDrawable(gradientdrawable1);


        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.acent));
        }

        // The spinner labels come from R.array.numbers; the listener below and the send button
        // compare them with "WhatsApp" and "WhatsApp Business", so any other label selects neither
        // app.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.numbers, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on simple_spinner_item being a TextView; its text is made white
                // to read on the green background.
                TextView selectedText = (TextView) view;
                selectedText.setTextColor(Color.WHITE);
                selectedApp = adapterView.getItemAtPosition(i).toString();
                if(selectedApp.equals("WhatsApp Business"))
                {

                    // When the service for the chosen app is off, the system accessibility
                    // settings are opened. The list is read again for that app's account type only
                    // in that case.
                    boolean enabled = isAccessibilityOn(Forward.this, BusinessAcessibilituyService.class);
                    if (!enabled) {

                        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                        showContacts("com.whatsapp.w4b");
                    }
                }
                else if (selectedApp.equals("WhatsApp")){
                    // Same as the Business branch, with the regular app's service and account
                    // type.
                    boolean enabled = isAccessibilityOn(Forward.this, WhatsappAccessibilityService.class);
                    if (!enabled) {
                        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                        showContacts("com.whatsapp");
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Swaps the menu panel for the contact picker; done or back swaps them again.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.setVisibility(View.GONE);
                selectContact.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Select Contacts </font>"));


            }
        });

        // Phone rows (phone_v2 mime type) whose raw contact has the given account type. Columns:
        // id, display name, number (data1), phone type (data2). Without the contacts permission the
        // query throws, so nothing is read until the request's result reads the list.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
            cursor = getContentResolver()
                    .query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2"}, "mimetype='vnd.android.cursor.item/phone_v2' AND account_type= ?", new String[]{"com.whatsapp"}, null);


        // For each row the model is added unselected, then list is sorted again and a new adapter
        // and click listener are installed, so after the last row the view shows every row in name
        // order. When the cursor is null, because permission is missing, the loop does not run and
        // the list stays empty.
        while (cursor != null && cursor.moveToNext()) {
            list.add(new UserModel(false, cursor.getString(cursor.getColumnIndex("display_name")), cursor.getString(cursor.getColumnIndex("data1"))));
            final CustomAdapter customAdapter = new CustomAdapter(this, list);
            customAdapter.notifyDataSetChanged();
            Collections.sort(list, new Comparator<UserModel>() {
                @Override
                public int compare(UserModel lhs, UserModel rhs) {
                    return lhs.getUserName().compareTo(rhs.getUserName());
                }
            });
            customAdapter.notifyDataSetChanged();
            l1.setAdapter(customAdapter);
            l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                    // position is used as an index into list, the list this adapter was built
                    // from. Tapping an unpicked row adds its shown number to mItems and marks it;
                    // tapping a picked row removes the model's number and clears the mark.
                    UserModel data = list.get(position);
                    textView = v.findViewById(R.id.num);
                    if (data.isSelected) {
                        mItems.remove(data.getUserNum());
                        data.setSelected(false);
                        list.set(position, data);
                        customAdapter.updateRecords(list);
                    } else {
                        mItems.add(textView.getText().toString());
                        data.setSelected(true);
                        list.set(position, data);
                        customAdapter.updateRecords(list);
                    }
                }
            });
        }
        // The cursor is closed once every row has been copied into list.
        if (cursor != null) cursor.close();

        showSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });


        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps the rows of list whose name contains the typed text, ignoring case; names
                // shorter than the text are skipped first. Example: typing "an" keeps "Anna" and
                // "Dan" but drops "A".
                int textlength = s.length();
                final ArrayList<UserModel> arrayList = new ArrayList<>();
                for (UserModel d : list) {
                    if (textlength <= d.getUserName().length()) {
                        if (d.getUserName().toLowerCase().contains(s.toString().toLowerCase())) {
                            arrayList.add(d);
                        }
                    }
                }

                // A new adapter is made on every change, so the click listener must index
                // arrayList, the filtered rows, instead of list. The models are the same objects
                // that list holds, so a pick made while filtering is still marked when the filter
                // is cleared.
                final CustomAdapter adapter = new CustomAdapter(Forward.this, arrayList);
                adapter.notifyDataSetChanged();

                //actually set the list view
                l1.setAdapter(adapter);
                l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                        UserModel data = arrayList.get(position);
                        textView = v.findViewById(R.id.num);
                        if (data.isSelected) {
                            mItems.remove(data.getUserNum());
                            data.setSelected(false);
                            arrayList.set(position, data);
                            adapter.updateRecords(arrayList);
                        } else {
                            mItems.add(textView.getText().toString());
                            data.setSelected(true);
                            arrayList.set(position, data);
                            adapter.updateRecords(arrayList);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returns to the menu and shows how many numbers are picked; with three picks the button
        // reads "Select Contacts -  3 Selected".
        doneFlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectContact.setVisibility(View.GONE);
                menu.setVisibility(View.VISIBLE);

                add.setText("Select Contacts -  " + mItems.size() + " Selected");


                getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Forward Automatic </font>"));

            }
        });


                autoforward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // With no picks nothing is sent and a toast says so.
                        if (mItems.size() >= 1) {


                            // One ACTION_VIEW intent is started for each picked number, one after
                            // another, without waiting for the previous send.
                            for (int i = 0; i < mItems.size(); i++) {

                                // A 10-digit entry is sent with "91" put in front, e.g. 9876543210
                                // goes to 919876543210, while mItems keeps the picked number.
                                // Entries of any other length are sent unchanged.
                                String number = mItems.get(i).length() == 10 ? "91" + mItems.get(i) : mItems.get(i);

                                ///////////////////////////////////////////////////////////////////////// for WhatsApp
                                if(selectedApp.equals("WhatsApp")){
                                Intent sendIntent = new Intent(Intent.ACTION_VIEW);


                                    sendIntent.setPackage("com.whatsapp");
                                // The %s receives the number followed by the text parameter. The
                                // fixed footer line is appended to every message, and the text is
                                // URL-encoded.
                                sendIntent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s", number + "&text=" + Uri.encode(msgfor.getText().toString() +
                                        "\nAutomated with *yotookit*  : http://app.example/toolkit"))));

                                // resolveActivity returns null when the chosen package has no
                                // activity for the link, for example when that app is not
                                // installed; that number is then skipped with no message.
                                if (getPackageManager().resolveActivity(sendIntent, 0) != null) {
                                    startActivity(sendIntent);

                                }

                            }
                                ///////////////////////////////////////////////////////////////////////// for WhatsApp Business
                                else if(selectedApp.equals("WhatsApp Business")){
                                    // Same link and footer as the regular branch, but limited to
                                    // the Business package.
                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);


                                    sendIntent.setPackage("com.whatsapp.w4b");
                                    sendIntent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s", number + "&text=" + Uri.encode(msgfor.getText().toString() +
                                            "\nAutomated with *yotookit*  : http://app.example/toolkit"))));

                                    if (getPackageManager().resolveActivity(sendIntent, 0) != null) {
                                        startActivity(sendIntent);

                                    }


                                }


                        }
                        } else
                            Toast.makeText(getApplicationContext(), "You haven't selected any contact", Toast.LENGTH_SHORT).show();


                    }
                });
            }


    /**
     * Builds "package/canonical class name" for the service and looks for it, ignoring case, in
     * the colon-separated ENABLED_ACCESSIBILITY_SERVICES setting. It returns false when
     * ACCESSIBILITY_ENABLED is not 1, when that setting is missing (the value stays 0) or when the
     * list is null. Example: the entry
     * "com.jallavo.messaging.barbos/com.jallavo.messaging.barbos.WhatsappAccessibilityService"
     * matches WhatsappAccessibilityService.
     */
    public boolean isAccessibilityOn(Context context, Class<? extends AccessibilityService> clazz) {
        int accessibilityEnabled = 0;
        final String service = context.getPackageName() + "/" + clazz.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
        }

        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                colonSplitter.setString(settingValue);
                while (colonSplitter.hasNext()) {
                    String accessibilityService = colonSplitter.next();

                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * From the contact picker, back returns to the menu and restores the title; from the menu it
     * leaves the activity. If neither panel is visible, back does nothing.
     */
    @Override
    public void onBackPressed() {

        if (selectContact.getVisibility() == View.VISIBLE) {
            selectContact.setVisibility(View.GONE);
            menu.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Forward Automatic </font>"));
        } else if (menu.getVisibility() == View.VISIBLE)
            super.onBackPressed();


    }


    /**
     * Reads the phone rows of the account type into list, sorted by name and marked where picked,
     * and shows them through the filter. Without the contacts permission nothing is read.
     */
    void showContacts(String accountType) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            return;
        cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2"}, "mimetype='vnd.android.cursor.item/phone_v2' AND account_type= ?", new String[]{accountType}, null);
        list.clear();
        while (cursor.moveToNext()) {
            String number = cursor.getString(cursor.getColumnIndex("data1"));
            // A row is marked picked when its number is already in mItems, so picks made under one
            // account type stay marked after a reread. The match is exact: "98765 43210" and
            // "9876543210" count as different numbers.
            list.add(new UserModel(mItems.contains(number), cursor.getString(cursor.getColumnIndex("display_name")), number));
        }
        cursor.close();
        Collections.sort(list, new Comparator<UserModel>() {
            @Override
            public int compare(UserModel lhs, UserModel rhs) {
                return lhs.getUserName().compareTo(rhs.getUserName());
            }
        });
        // The filter's watcher sets a new adapter over list, filtered by its text.
        filter.setText(filter.getText().toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The list is read for the spinner's app; a null or any other label falls back to the
        // regular app's account type.
        if (requestCode == PERMISSION_REQUEST_CONTACT && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            showContacts("WhatsApp Business".equals(selectedApp) ? "com.whatsapp.w4b" : "com.whatsapp");
    }

    public void checkWA(){
    }


    /**
     * Removes the first entry equal to r from mItems; nothing changes when r is not there.
     */
    public void RemoveItem(String r){
        mItems.remove(r);
    }


    /**
     * Both branches make the same request, so the rationale check does not change the outcome.
     * Below API 23 permissions are granted at install and no request is made.
     */
    public void askForContactPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {


                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            PERMISSION_REQUEST_CONTACT);
                } else {


                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS}
                            , PERMISSION_REQUEST_CONTACT);
                }

            }

        }
    }






}

package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListAdapter;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import contacts.ContactsStandIn;

@RunWith(RobolectricTestRunner.class)
public class ForwardTest {
    private Forward screen;

    @Before
    public void start() {
        // Registered under the real contacts authority so the screen's queries reach it; it must
        // exist before the activity is built.
        ContactsStandIn contacts = Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        contacts.addPhone("Zara", "9876543210", "com.whatsapp");
        contacts.addPhone("Amit", "919123456789", "com.whatsapp");
        // Office carries the Business account type, so it is left out of the default WhatsApp
        // list.
        contacts.addPhone("Office", "9000000001", "com.whatsapp.w4b");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen = Robolectric.buildActivity(Forward.class).setup().get();
        // Runs the delayed work posted during startup, such as the spinner's selection callback.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // With its accessibility service off, the spinner's app opens the accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // Opens the contact picker the tests drive; later tests close it with back.
        screen.add.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String name(int position) {
        // Rows are UserModel items, so names are read from the adapter rather than from the row
        // views.
        return ((UserModel) screen.l1.getAdapter().getItem(position)).getUserName();
    }

    private void tap(int position) {
        shadowOf(screen.l1).performItemClick(position);
        // idle() runs posted work so selection and background changes apply before the asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsTheAppsContactsByName() {
        assertEquals(2, screen.l1.getAdapter().getCount());
        // Amit comes before Zara although it was added after, so the list is ordered by name.
        assertEquals("Amit", name(0));
        assertEquals("Zara", name(1));
    }

    @Test
    public void filterKeepsNamesContainingItsTextInAnyCase() {
        // "ZA" still matches "Zara" although the case differs, and clearing the text restores both
        // rows.
        screen.filter.setText("ZA");
        assertEquals(1, screen.l1.getAdapter().getCount());
        assertEquals("Zara", name(0));
        screen.filter.setText("");
        assertEquals(2, screen.l1.getAdapter().getCount());
    }

    @Test
    public void aTapPicksARowAndASecondTapDropsIt() {
        tap(1);
        // Row 1 (Zara) is painted with the selected colour, and its number is kept as stored in
        // the contact.
        int picked = ContextCompat.getColor(screen, R.color.selected);
        assertEquals(picked, ((ColorDrawable) screen.l1.getChildAt(1).getBackground()).getColor());
        assertEquals(Collections.singletonList("9876543210"), screen.mItems);
        tap(1);
        assertTrue(screen.mItems.isEmpty());

        // doneFlot closes the picker, and the add button's label then counts the picks, here one.
        tap(0);
        screen.doneFlot.performClick();
        assertEquals(View.VISIBLE, screen.menu.getVisibility());
        assertEquals("Select Contacts -  1 Selected", screen.add.getText().toString());
    }

    @Test
    public void automateSendsTheMessageToEachPickedNumber() {
        Host.install("com.whatsapp");
        tap(0);
        tap(1);
        screen.doneFlot.performClick();
        screen.msgfor.setText("Tea & cake #1 + 100%");
        screen.autoforward.performClick();
        // The footer added to each message. The whole text is URI-encoded so &, #, + and % survive
        // in the query.
        String footer = "\nAutomated with *yotookit*  : http://app.example/toolkit";
        // Most recent first: Zara was picked after Amit.
        for (String number : new String[]{"919876543210", "919123456789"}) {
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals("com.whatsapp", sent.getPackage());
            assertEquals("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode("Tea & cake #1 + 100%" + footer), sent.getDataString());
        }
        // The picks keep their numbers, so a second tap still drops Zara.
        tap(1);
        // After automation mItems holds the numbers as sent, so dropping Zara leaves Amit's
        // 919123456789.
        assertEquals(Collections.singletonList("919123456789"), screen.mItems);
    }

    @Test
    public void theListIsReadOnceTheContactsPermissionIsGranted() {
        // Without the permission the rebuilt screen leaves the list without an adapter and asks
        // for it instead.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        screen = Robolectric.buildActivity(Forward.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(screen.l1.getAdapter());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Passes the request's own code and permissions back so the screen recognises the answer
        // and loads the list.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, screen.l1.getAdapter().getCount());
    }

    @Test
    public void businessShowsItsOwnAccountsContacts() {
        // Back closes the picker and shows the menu that holds the spinner.
        screen.onBackPressed();
        // Position 1 selects Business, and the reload is posted again, hence the idleFor.
        screen.spinner.setSelection(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, screen.l1.getAdapter().getCount());
        assertEquals("Office", name(0));
    }

    @Test
    public void automateWithoutWhatsAppOrContactsSendsNothing() {
        // No WhatsApp is installed here, so one pick plus automate starts nothing. A second tap
        // then drops the pick, and automate warns with a toast.
        tap(0);
        screen.autoforward.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(0);
        screen.autoforward.performClick();
        assertEquals("You haven't selected any contact", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getProOpensPremium() {
        screen.onBackPressed();
        screen.getpro.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Premium.class.getName(), started.getComponent().getClassName());
        // Builds Premium from the started intent to check that it comes up without throwing.
        Robolectric.buildActivity(Premium.class, started).setup();
    }

    @Test
    public void backFromThePickerReturnsToTheMenu() {
        screen.onBackPressed();
        assertEquals(View.GONE, screen.selectContact.getVisibility());
        assertEquals(View.VISIBLE, screen.menu.getVisibility());
        // The first back only closes the picker; the second finishes the activity.
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Gives the service a fake window holding one view with sendId and fires a content-change
     * event. It returns that view so its recorded actions can be read.
     */
    private static AccessibilityNodeInfo sendIn(AccessibilityService service, String sendId) {
        AccessibilityNodeInfo window = Host.window(sendId, null);
        shadowOf(service).setRootInActiveWindow(window);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        return Host.view(window, sendId);
    }

    @Test
    public void eachServiceSendsInItsOwnAppOnly() {
        // The WhatsApp service clicks send once in a window with WhatsApp's id and then performs
        // one global back.
        AccessibilityService whatsApp = Robolectric.setupService(WhatsappAccessibilityService.class);
        AccessibilityService business = Robolectric.setupService(BusinessAcessibilituyService.class);

        AccessibilityNodeInfo send = sendIn(whatsApp, "com.whatsapp:id/send");
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(send).getPerformedActions());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(whatsApp).getGlobalActionsPerformed());

        // The Business service leaves WhatsApp's send id alone and clicks only under its own
        // package's id.
        send = sendIn(business, "com.whatsapp:id/send");
        assertTrue(shadowOf(send).getPerformedActions().isEmpty());
        send = sendIn(business, "com.whatsapp.w4b:id/send");
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(send).getPerformedActions());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(business).getGlobalActionsPerformed());
    }
}

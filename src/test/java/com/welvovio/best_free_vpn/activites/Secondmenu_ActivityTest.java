/*
 * Robolectric tests for the second menu screen. Each test builds the activity fresh and sets up
 * the network state or server table it needs. Most tests then click a button and check the class
 * name of the activity that was started.
 */
package com.welvovio.best_free_vpn.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.welvovio.best_free_vpn.R;
import com.welvovio.best_free_vpn.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Secondmenu_ActivityTest {

    private Secondmenu_Activity open() {
        return Robolectric.buildActivity(Secondmenu_Activity.class).setup().get();
    }

    /**
     * Clicks the given button and returns the class name from the intent the activity started. If
     * nothing was started, the chained call throws a NullPointerException.
     */
    private String openedBy(int button) {
        Secondmenu_Activity activity = open();
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Inserts one host row directly, so getServersList returns a non-empty list.
     * Try-with-resources closes the helper afterward.
     */
    private void storeServer() {
        try (DBHelper db = new DBHelper(RuntimeEnvironment.getApplication())) {
            db.getWritableDatabase().execSQL("INSERT INTO servers VALUES (?)", new Object[] {"vpn.example"});
        }
    }

    @Test
    public void opensWithBothButtonsListening() {
        Secondmenu_Activity activity = open();
        assertTrue(activity.findViewById(R.id.btnconnect).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.btnrefserver).hasOnClickListeners());
    }

    @Test
    public void withoutNetworkShowsDialogAndButtonsStayInert() {
        // Clearing the active network before setup simulates being offline when the screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Secondmenu_Activity activity = open();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.findViewById(R.id.btnconnect).hasOnClickListeners());
    }

    @Test
    public void connectWithoutServersOpensLoader() {
        // With an empty server table, connect is expected to open the loader.
        assertEquals(Loader_Activity.class.getName(), openedBy(R.id.btnconnect));
    }

    @Test
    public void connectWithStoredServersOpensTabs() {
        storeServer();
        // With one stored host, connect is expected to open the tabs screen instead.
        assertEquals(Tabs_Activity.class.getName(), openedBy(R.id.btnconnect));
    }

    @Test
    public void refreshOpensLoaderWithStoredServers() {
        storeServer();
        // Refresh is expected to open the loader even when servers are already stored.
        assertEquals(Loader_Activity.class.getName(), openedBy(R.id.btnrefserver));
    }

    @Test
    public void backLeavesTheScreen() {
        Secondmenu_Activity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

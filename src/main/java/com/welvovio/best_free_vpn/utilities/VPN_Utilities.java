/*
 * Two static helpers: one reports whether the active network is connected, and the other shows an
 * alert when it is not.
 */
package com.welvovio.best_free_vpn.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VPN_Utilities {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network counts as offline instead of throwing.
        return network != null && network.isConnected();
    }

    public static void showConnectivityErrorDialog(Context context) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage("No internet connection")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

/*
 * An activity with no code of its own. The tests expect connect to open it once servers are
 * stored.
 */
package com.welvovio.best_free_vpn.activites;

import androidx.appcompat.app.AppCompatActivity;

public class Tabs_Activity extends AppCompatActivity {
}

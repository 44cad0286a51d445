/*
 * An activity with no code of its own. The tests expect connect or refresh to open it.
 */
package com.welvovio.best_free_vpn.activites;

import androidx.appcompat.app.AppCompatActivity;

public class Loader_Activity extends AppCompatActivity {
}

/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.quavonex.gameproject;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

}

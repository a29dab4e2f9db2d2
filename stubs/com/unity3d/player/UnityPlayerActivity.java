// A plain stand-in for the Unity engine's activity: the engine is a host program and is not rebuilt here.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body, unlike Unity's class, which creates and shows the engine's player view.
 */
public class UnityPlayerActivity extends Activity {
}

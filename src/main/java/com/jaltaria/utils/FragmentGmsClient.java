package com.jaltaria.utils;

import android.app.Fragment;

/**
 * The type Fragment gms client.
 */
public class FragmentGmsClient extends Fragment {

}

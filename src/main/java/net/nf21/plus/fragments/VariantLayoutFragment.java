/*
 * A fragment that inflates one of four fixed layouts chosen by a variant number. The two-argument
 * constructor stores the variant in the arguments bundle, and onCreateView reads it back from
 * there. This lets the choice survive when the system recreates the fragment through the empty
 * constructor.
 */
package net.nf21.plus.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.nf21.plus.R;

@SuppressLint("ValidFragment")
public class VariantLayoutFragment extends Fragment {
    int variant;
    Boolean enabled =  true;

    // for the system, which restores the arguments
    public VariantLayoutFragment(){
    }

    //constructor
    public VariantLayoutFragment(int variant, Boolean enabled){
        this.variant = variant;
        this.enabled = enabled;
        // Only variant goes into the arguments; enabled lives only in the field and is true again
        // after recreation.
        Bundle arguments = new Bundle();
        arguments.putInt("variant", variant);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState){
        // Requires arguments: a fragment built with the empty constructor and never given
        // setArguments gets null here and this line throws.
        variant = getArguments().getInt("variant");
        //check variant
        int wl = R.layout.wl_0;
        if(variant == 0) wl = R.layout.wl_0;
        else if(variant == 1) wl = R.layout.wl_1;
        else if(variant == 2) wl = R.layout.wl_2;
        else if(variant == 3) wl = R.layout.wl_3;

        return inflater.inflate(wl, container, false);
    }
}

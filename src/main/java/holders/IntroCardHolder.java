/*
 * Intro card row. Its close button writes false under "should_show_topic_intro_card" with apply,
 * which saves asynchronously. Nothing in this holder removes the row itself.
 */
package holders;

import android.view.View;

import base.BaseViewHolder;

import no.nyhetsvarsel.gd.R;

import preferences.AmediaSharedPreferences;

/** The feed's intro card; closing it turns off `should_show_topic_intro_card`. */
public final class IntroCardHolder extends BaseViewHolder {
    public IntroCardHolder(View itemView, AmediaSharedPreferences preferences) {
        super(itemView);
        itemView.findViewById(R.id.introCardClose).setOnClickListener(view ->
                preferences.sharedPreferences.edit().putBoolean("should_show_topic_intro_card", false).apply());
    }
}

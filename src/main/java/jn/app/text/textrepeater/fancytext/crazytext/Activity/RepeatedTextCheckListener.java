package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.widget.CompoundButton;

class RepeatedTextCheckListener implements CompoundButton.OnCheckedChangeListener
{

    final RepeatedTextActivity activity;

    RepeatedTextCheckListener (RepeatedTextActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // Each branch sets otherChecked and the enabled state of characterEdit together, so both
        // always match the checkbox.
        if (isChecked)
        {
            activity.otherChecked = true;
            activity.characterEdit.setEnabled (true);
        }
        else
        {
            activity.otherChecked = false;
            activity.characterEdit.setEnabled (false);
        }
    }
}

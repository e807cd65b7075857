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
        // Each branch sets optionChecked and the enabled state of optionView together, so both
        // always match the checkbox.
        if (isChecked)
        {
            activity.optionChecked = true;
            activity.optionView.setEnabled (true);
        }
        else
        {
            activity.optionChecked = false;
            activity.optionView.setEnabled (false);
        }
    }
}

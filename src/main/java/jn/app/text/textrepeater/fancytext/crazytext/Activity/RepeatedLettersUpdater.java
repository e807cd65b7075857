package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import common.app.text.repeater.fancy.crazytext.util.SizeUtils;

import jn.app.text.textrepeater.fancytext.crazytext.R;

/**
 * Sets view text, so it must run on the UI thread.
 */
class RepeatedLettersUpdater implements Runnable
{

    final RepeatedLattersActivity.GenerateTask task;

    RepeatedLettersUpdater (RepeatedLattersActivity.GenerateTask task)
    {
        this.task = task;
    }

    @Override
    public void run ()
    {
        task.outer.outputTextView.setText (task.outer.buildOutput ());

        // Counts bytes in the platform default charset, UTF-8 on Android, so a non-ASCII character
        // such as "é" counts as 2.
        task.outer.outputSize = task.outer.outputTextView.getText ().toString ().getBytes ().length;

        task.outer.outputSizeTextView.setText (task.outer.getResources ().getString (R.string
                .output_content_size) + " " + SizeUtils.formatSize (task.outer.outputSize));
    }


}

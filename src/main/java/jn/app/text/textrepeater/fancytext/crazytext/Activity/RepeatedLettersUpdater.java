/*
 * Refreshes the letters screen: puts generateText into resultText, stores its byte size in size,
 * and shows that size, formatted by RepeatedTextActivity.formatSize, after the output-size label.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedLettersUpdater implements Runnable
{

    final RepeatedLattersActivity.RepeatedLettersThread task;

    RepeatedLettersUpdater (RepeatedLattersActivity.RepeatedLettersThread task)
    {
        this.task = task;
    }

    @Override
    public void run ()
    {
        task.outer.resultText.setText (task.outer.generateText ());

        // getBytes uses the platform default charset, UTF-8 on Android, so a character such as é
        // counts as two bytes.
        task.outer.size = task.outer.resultText.getText ().toString ().getBytes ().length;

        task.outer.outputSizeText.setText (task.outer.getResources ().getString (R.string
                .output_content_size) + " " + RepeatedTextActivity.formatSize (task.outer.size));
    }


}

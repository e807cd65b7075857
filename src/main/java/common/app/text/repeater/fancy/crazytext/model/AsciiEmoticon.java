package common.app.text.repeater.fancy.crazytext.model;

/**
 * A text emoticon: its title and the emoticon itself.
 */
public class AsciiEmoticon {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

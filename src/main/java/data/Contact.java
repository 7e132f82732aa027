package data;

/**
 * One saved prank contact: a row of "dbtable" in ContactDatabase.
 */
public class Contact {
    public String name;
    public String number;
    public String imagePath;
    public String videoPath;
}

/*
 * Song built from one entry of a reflected field array. resId is read as an int from
 * fields[index], the title comes from name through TextUtil.toTitle, and speed is fixed at 8.
 * getInt throws IllegalAccessException if the field cannot be read.
 */
package funny.piano.music;

import java.lang.reflect.Field;

class ReflectiveSongHolder extends funny.piano.music.model.Song {
    final MainActivity activity;
    final Field[] fields;
    final int index;
    final String name;

    ReflectiveSongHolder(MainActivity activity, Field[] fields, int index, String name) throws IllegalAccessException {
        this.activity = activity;
        this.fields = fields;
        this.index = index;
        this.name = name;
        resId = fields[index].getInt(fields[index]);
        title = funny.piano.music.support.TextUtil.toTitle(name);
        speed = 8.0F;
    }
}

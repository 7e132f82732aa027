/*
 * Turns a list of Contact objects into list rows, inflating contact_item only when no recycled row
 * is supplied. Each row is filled with the contact's name, number and circular picture, which
 * Glide loads asynchronously from the stored image path.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welsanix.myvideohd.R;

import data.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Rows of the saved prank contacts (InstantCall, ScheduleCall): picture, name and number.
 */
public class ContactAdapter extends ArrayAdapter<Contact> {

    public ContactAdapter(Context context, ArrayList<Contact> contacts) {
        super(context, 0, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Name, number and picture are all rebound below, so
        // values from an earlier position do not remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_item, parent, false);
        }
        Contact contact = getItem(position);
        ((TextView) convertView.findViewById(R.id.contactName)).setText(contact.name);
        ((TextView) convertView.findViewById(R.id.contactNumber)).setText(contact.number);
        // Glide replaces any earlier request aimed at the same view, so a recycled row does not
        // end up showing a previous contact's picture.
        Glide.with(getContext()).load(contact.imagePath).into((CircleImageView) convertView.findViewById(R.id.contactImage));
        return convertView;
    }
}

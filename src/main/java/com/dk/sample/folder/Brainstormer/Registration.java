/*
 * Collects five registration fields and rejects the form if any of them is empty. A valid form is
 * posted as URL-encoded form data on a background task, while a main-thread handler checks the
 * task every 3000 ms until it has finished. The task reports failure only by cancelling itself,
 * and the check reads that state to choose between a success dialog and a failure dialog. The
 * address it posts to is read from default shared preferences under SERVER_URL, with a built-in
 * default.
 */
package com.dk.sample.folder.Brainstormer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Registration extends Activity {
    /** Default SharedPreferences key of the registration server's address. */
    public static final String SERVER_URL = "server_url";
    /**
     * These are bound to the layout's fields in onCreate. isValid and the click listener read
     * them, so they are null until onCreate has run.
     */
    EditText team,tname,cno,email,inst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        final ProgressBar wait = (ProgressBar) findViewById(R.id.login_progress);
        // The spinner stays hidden until a valid submission starts, and it is hidden again once
        // the task has finished.
        wait.setVisibility(View.GONE);
        team=((EditText)findViewById(R.id.team_name));
        tname=((EditText)findViewById(R.id.leader_name));
        cno=((EditText)findViewById(R.id.mob_no));
        inst=((EditText)findViewById(R.id.inst_type));
        email=((EditText)findViewById(R.id.email));

        Button but=((Button)findViewById(R.id.register));

        but.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An empty field skips the network entirely and goes straight to the failure
                // dialog below.
                if(isValid()){
                    // The outcome is shown once this task has finished, checked every 3000 ms; a
                    // failed post cancels it. The fields are read here, before they are cleared.
                    final AsyncTask task= new Send().execute(team.getText().toString(), tname.getText().toString(),
                            cno.getText().toString(), email.getText().toString(), inst.getText().toString());
                    wait.setVisibility(View.VISIBLE);
                    // The Handler is created on the main thread, where onClick runs, so run() can
                    // safely change the spinner and show dialogs.
                    Handler handler= new Handler();
                    handler.postDelayed(new Runnable() {
                                            public void run() {
                                                // Stops the checks once the activity is finishing,
                                                // so no dialog is opened on a closing window.
                                                if(isFinishing()) return;
                                                if(task.getStatus()!= AsyncTask.Status.FINISHED) {
                                                    // Reposts the same Runnable. For example, a post
                                                    // that takes 7 s is checked at 3 s, 6 s and 9 s, and
                                                    // the dialog appears at the 9 s check.
                                                    handler.postDelayed(this, 3000);
                                                    return;
                                                }
                                                wait.setVisibility(View.GONE);
                                                // A cancelled AsyncTask still reaches FINISHED
                                                // status, so this branch is the only way a failure
                                                // is told apart from a success.
                                                if(!task.isCancelled()) {
                                                    alert_msg("Registered", "Successful ");
                                                }
                                                else
                                                {
                                                    alert_msg("ERROR", "Failure ");
                                                }

                                            }
                                        }, 3000
                    );

                    team.setText("");
                    tname.setText("");
                    cno.setText("");

                    email.setText("");
                    inst.setText("");
                }
                else
                {
                    wait.setVisibility(View.GONE);
                    alert_msg("Invalid data", "failure ");
                    // Invalid input also clears every field, so the user has to retype all five
                    // values.
                    team.setText("");
                    tname.setText("");
                    cno.setText("");

                    email.setText("");
                    inst.setText("");

                }



            }

        });
    }
    /**
     * Returns false when any of the five fields is an exact empty string. A field holding only
     * spaces counts as filled.
     */
    boolean isValid(){
        if(team.getText().toString().equals("")||tname.getText().toString().equals("")|| cno.getText().toString().equals("")|| email.getText().toString().equals("")||inst.getText().toString().equals(""))
            return false;
        else
            return true;
    }

    /**
     * Posts the team, leader, mobile, email and institution values it is given; the result is always null.
     */
    class Send extends AsyncTask<String, Void,Long>{
        protected void onProgressUpdate(Integer... progress) {

        }
        @Override
        protected void onPostExecute(Long result) {

        }
        @Override
        protected Long doInBackground(String... fields) {

            // The field order must match the execute call: team, leader, mobile, email,
            // institution. At least five values are required.
            String Team=fields[0];
            String Tname=fields[1];
            String Cno=fields[2];
            String Email=fields[3];
            String Inst=fields[4];
            // A new client is created for each post, and the finally block shuts down its
            // connection manager whether the post succeeds or fails.
            HttpClient httpclient = new DefaultHttpClient();
            // The server's address is a setting, defaulting to the event's own server.
            HttpPost httppost = new HttpPost(PreferenceManager.getDefaultSharedPreferences(Registration.this)
                    .getString(SERVER_URL, "https://event-site.example/app.php"));
            try{
                // Add data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("team",Team));
                nameValuePairs.add(new BasicNameValuePair("email",Email));
                nameValuePairs.add(new BasicNameValuePair("cno",Cno));
                nameValuePairs.add(new BasicNameValuePair("tname",Tname));
                nameValuePairs.add(new BasicNameValuePair("inst",Inst));
                // The pairs are encoded as an application/x-www-form-urlencoded body, in the order
                // they were added.
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Execute HTTP Post Request
                HttpResponse response = httpclient.execute(httppost);
                // Throws for status 300 and above; that and network errors cancel the task.
                new BasicResponseHandler().handleResponse(response);
            }catch(Exception e){
                // cancel(false) marks the task as cancelled without interrupting the thread. The
                // check in onCreate reads isCancelled() and shows the failure dialog.
                cancel(false);
            }finally{
                httpclient.getConnectionManager().shutdown();
            }
            // The Long result is never read; success or failure is carried only by the cancelled
            // flag.
            return null;
        }
    }
    /**
     * Shows a dialog the user can dismiss with back. msg sits between a fixed prefix and a fixed
     * confirmation note, so callers end it with a space to keep the words apart.
     */
    public void alert_msg(String status,String msg){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set title
        alertDialogBuilder.setTitle(status);
        // set dialog message
        alertDialogBuilder
                .setMessage("Registration " + msg+"Please confirm your registration in Phoenix room (NSEC)")
                .setCancelable(true);


        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();	// show it
        alertDialog.show();

    }
}

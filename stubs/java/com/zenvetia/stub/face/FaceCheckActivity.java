// Stand-in for the face-verification vendor SDK: its check page, plain (see FaceVerifySdk). The
// capture button ends the check (passed with a name and an ID number, failed without; a pass is
// reported to the backend first); back cancels it. The app's manifest declares this activity.
package com.zenvetia.stub.face;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FaceCheckActivity extends Activity {
    private FaceVerifySdk.Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = FaceVerifySdk.current;
        if (session == null) {
            finish();
            return;
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("人脸核验");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        column.addView(title);

        TextView person = new TextView(this);
        person.setText((session.name == null ? "" : session.name) + "\n" + (session.idNo == null ? "" : session.idNo));
        person.setTextColor(Color.DKGRAY);
        person.setGravity(Gravity.CENTER);
        column.addView(person);

        Button capture = new Button(this);
        capture.setText("开始核验");
        capture.setOnClickListener(v -> {
            if (TextUtils.isEmpty(session.name) || TextUtils.isEmpty(session.idNo)) {
                session.end(FaceVerifySdk.CODE_NO_IDENTITY, "缺少身份信息",
                        "人脸核验需要姓名和身份证号。");
            } else {
                // the vendor tells the backend of the pass before the result reaches the app
                new Thread(() -> {
                    FaceVerifySdk.reportPass(session);
                    runOnUiThread(() -> {
                        session.end(FaceVerifySdk.CODE_PASSED, "", "");
                        finish();
                    });
                }).start();
                return;
            }
            finish();
        });
        column.addView(capture);
        setContentView(column);
    }

    @Override
    public void onBackPressed() {
        session.end(FaceVerifySdk.CODE_CANCELLED, "人脸核验已取消",
                "未采集到人脸，核验已结束。");
        super.onBackPressed();
    }
}

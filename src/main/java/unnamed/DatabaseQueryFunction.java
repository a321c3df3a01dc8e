package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DatabaseQueryFunction implements ep1 {
    // Chooses which query invoke() runs.
    public final int selector;
    // Value bound to the query's single parameter.
    public final int value;

    public DatabaseQueryFunction(int i, int i2) {
        this.selector = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                rq3 sqlDatabase = (rq3) obj;
                sqlDatabase.getClass();
                String sb = "SELECT ch.* FROM chat ch JOIN message m ON ch.id = m.chat_id  WHERE contact_id = ?";
                long i = this.value;
                yq3 compileStatement = sqlDatabase.n0(sb);
                try {
                    compileStatement.a(1, i);
                    int columnIndex = wz6.q(compileStatement, "");
                    ChatEntity chatEntity = compileStatement.j0() ? new ChatEntity((int) compileStatement.getLong(columnIndex)) : null;
                    compileStatement.close();
                    return chatEntity;
                } catch (Throwable th) {
                    compileStatement.close();
                    throw th;
                }
            case 1:
                rq3 sqlDatabase2 = (rq3) obj;
                sqlDatabase2.getClass();
                long i2 = this.value;
                String sb2 = "DELETE FROM chat WHERE id = ?";
                yq3 compileStatement2 = sqlDatabase2.n0(sb2);
                try {
                    compileStatement2.a(1, i2);
                    compileStatement2.j0();
                    return dj4.a;
                } finally {
                    compileStatement2.close();
                }
            case 2:
                rq3 sqlDatabase3 = (rq3) obj;
                sqlDatabase3.getClass();
                long i3 = this.value;
                String sb3 = "SELECT * FROM contact WHERE id = ?";
                yq3 compileStatement3 = sqlDatabase3.n0(sb3);
                try {
                    compileStatement3.a(1, i3);
                    int columnIndex2 = wz6.q(compileStatement3, "");
                    int columnIndex3 = wz6.q(compileStatement3, "contact_id");
                    int columnIndex4 = wz6.q(compileStatement3, "name");
                    int columnIndex5 = wz6.q(compileStatement3, "phone_number");
                    int columnIndex6 = wz6.q(compileStatement3, "is_registered");
                    int columnIndex7 = wz6.q(compileStatement3, "invite_time");
                    int columnIndex8 = wz6.q(compileStatement3, "has_twilio");
                    int columnIndex9 = wz6.q(compileStatement3, "is_favorite");
                    int columnIndex10 = wz6.q(compileStatement3, "last_call_date");
                    int columnIndex11 = wz6.q(compileStatement3, "public_key");
                    int columnIndex12 = wz6.q(compileStatement3, "firebase_uid");
                    int columnIndex13 = wz6.q(compileStatement3, "banned_until");
                    CallInfo callInfo = compileStatement3.j0() ? new CallInfo((int) compileStatement3.getLong(columnIndex2), (int) compileStatement3.getLong(columnIndex3), compileStatement3.isNull(columnIndex4) ? null : compileStatement3.S(columnIndex4), compileStatement3.S(columnIndex5), ((int) compileStatement3.getLong(columnIndex6)) != 0, compileStatement3.getLong(columnIndex7), ((int) compileStatement3.getLong(columnIndex8)) != 0, ((int) compileStatement3.getLong(columnIndex9)) != 0, compileStatement3.getLong(columnIndex10), compileStatement3.S(columnIndex11), compileStatement3.isNull(columnIndex12) ? null : compileStatement3.S(columnIndex12), compileStatement3.getLong(columnIndex13)) : null;
                    compileStatement3.close();
                    return callInfo;
                } catch (Throwable th2) {
                    compileStatement3.close();
                    throw th2;
                }
            case 3:
                rq3 sqlDatabase4 = (rq3) obj;
                sqlDatabase4.getClass();
                long i4 = this.value;
                String sb4 = "SELECT * FROM message WHERE chat_id = ? ORDER BY date DESC";
                yq3 compileStatement4 = sqlDatabase4.n0(sb4);
                try {
                    compileStatement4.a(1, i4);
                    int columnIndex14 = wz6.q(compileStatement4, "");
                    int columnIndex15 = wz6.q(compileStatement4, "chat_id");
                    int columnIndex16 = wz6.q(compileStatement4, "contact_id");
                    int columnIndex17 = wz6.q(compileStatement4, "date");
                    int columnIndex18 = wz6.q(compileStatement4, "type");
                    int columnIndex19 = wz6.q(compileStatement4, "file_name");
                    int columnIndex20 = wz6.q(compileStatement4, "file_mime");
                    int columnIndex21 = wz6.q(compileStatement4, "file_uri");
                    int columnIndex22 = wz6.q(compileStatement4, "firebase_file_id");
                    int columnIndex23 = wz6.q(compileStatement4, "is_received");
                    ArrayList arrayList = new ArrayList();
                    while (compileStatement4.j0()) {
                        arrayList.add(new ChatDetailItem((int) compileStatement4.getLong(columnIndex14), (int) compileStatement4.getLong(columnIndex15), (int) compileStatement4.getLong(columnIndex16), compileStatement4.getLong(columnIndex17), (int) compileStatement4.getLong(columnIndex18), compileStatement4.S(columnIndex19), compileStatement4.S(columnIndex20), compileStatement4.S(columnIndex21), compileStatement4.S(columnIndex22), ((int) compileStatement4.getLong(columnIndex23)) != 0));
                    }
                    compileStatement4.close();
                    return arrayList;
                } catch (Throwable th3) {
                    compileStatement4.close();
                    throw th3;
                }
            case 4:
                rq3 sqlDatabase5 = (rq3) obj;
                sqlDatabase5.getClass();
                long i5 = this.value;
                String sb5 = "SELECT * FROM message WHERE chat_id = ?";
                yq3 compileStatement5 = sqlDatabase5.n0(sb5);
                try {
                    compileStatement5.a(1, i5);
                    int columnIndex24 = wz6.q(compileStatement5, "");
                    int columnIndex25 = wz6.q(compileStatement5, "chat_id");
                    int columnIndex26 = wz6.q(compileStatement5, "contact_id");
                    int columnIndex27 = wz6.q(compileStatement5, "date");
                    int columnIndex28 = wz6.q(compileStatement5, "type");
                    int columnIndex29 = wz6.q(compileStatement5, "file_name");
                    int columnIndex30 = wz6.q(compileStatement5, "file_mime");
                    int columnIndex31 = wz6.q(compileStatement5, "file_uri");
                    int columnIndex32 = wz6.q(compileStatement5, "firebase_file_id");
                    int columnIndex33 = wz6.q(compileStatement5, "is_received");
                    ArrayList arrayList2 = new ArrayList();
                    while (compileStatement5.j0()) {
                        arrayList2.add(new ChatDetailItem((int) compileStatement5.getLong(columnIndex24), (int) compileStatement5.getLong(columnIndex25), (int) compileStatement5.getLong(columnIndex26), compileStatement5.getLong(columnIndex27), (int) compileStatement5.getLong(columnIndex28), compileStatement5.S(columnIndex29), compileStatement5.S(columnIndex30), compileStatement5.S(columnIndex31), compileStatement5.S(columnIndex32), ((int) compileStatement5.getLong(columnIndex33)) != 0));
                    }
                    compileStatement5.close();
                    return arrayList2;
                } catch (Throwable th4) {
                    compileStatement5.close();
                    throw th4;
                }
            case 5:
                rq3 sqlDatabase6 = (rq3) obj;
                sqlDatabase6.getClass();
                long i6 = this.value;
                String sb6 = "SELECT COUNT(id) FROM message WHERE chat_id = ?";
                yq3 compileStatement6 = sqlDatabase6.n0(sb6);
                try {
                    compileStatement6.a(1, i6);
                    return Integer.valueOf(compileStatement6.j0() ? (int) compileStatement6.getLong(0) : 0);
                } finally {
                    compileStatement6.close();
                }
            default:
                rq3 sqlDatabase7 = (rq3) obj;
                sqlDatabase7.getClass();
                long i7 = this.value;
                String sb7 = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                yq3 compileStatement7 = sqlDatabase7.n0(sb7);
                try {
                    compileStatement7.a(1, i7);
                    int columnIndex34 = wz6.q(compileStatement7, "");
                    int columnIndex35 = wz6.q(compileStatement7, "state");
                    int columnIndex36 = wz6.q(compileStatement7, "worker_class_name");
                    int columnIndex37 = wz6.q(compileStatement7, "input_merger_class_name");
                    int columnIndex38 = wz6.q(compileStatement7, "input");
                    int columnIndex39 = wz6.q(compileStatement7, "output");
                    int columnIndex40 = wz6.q(compileStatement7, "initial_delay");
                    int columnIndex41 = wz6.q(compileStatement7, "interval_duration");
                    int columnIndex42 = wz6.q(compileStatement7, "flex_duration");
                    int columnIndex43 = wz6.q(compileStatement7, "run_attempt_count");
                    int columnIndex44 = wz6.q(compileStatement7, "backoff_policy");
                    int columnIndex45 = wz6.q(compileStatement7, "backoff_delay_duration");
                    int columnIndex46 = wz6.q(compileStatement7, "last_enqueue_time");
                    int columnIndex47 = wz6.q(compileStatement7, "minimum_retention_duration");
                    int columnIndex48 = wz6.q(compileStatement7, "schedule_requested_at");
                    int columnIndex49 = wz6.q(compileStatement7, "run_in_foreground");
                    int columnIndex50 = wz6.q(compileStatement7, "out_of_quota_policy");
                    int columnIndex51 = wz6.q(compileStatement7, "period_count");
                    int columnIndex52 = wz6.q(compileStatement7, "generation");
                    int columnIndex53 = wz6.q(compileStatement7, "next_schedule_time_override");
                    int columnIndex54 = wz6.q(compileStatement7, "next_schedule_time_override_generation");
                    int columnIndex55 = wz6.q(compileStatement7, "stop_reason");
                    int columnIndex56 = wz6.q(compileStatement7, "trace_tag");
                    int columnIndex57 = wz6.q(compileStatement7, "backoff_on_system_interruptions");
                    int columnIndex58 = wz6.q(compileStatement7, "required_network_type");
                    int columnIndex59 = wz6.q(compileStatement7, "required_network_request");
                    int columnIndex60 = wz6.q(compileStatement7, "requires_charging");
                    int columnIndex61 = wz6.q(compileStatement7, "requires_device_idle");
                    int columnIndex62 = wz6.q(compileStatement7, "requires_battery_not_low");
                    int columnIndex63 = wz6.q(compileStatement7, "requires_storage_not_low");
                    int columnIndex64 = wz6.q(compileStatement7, "trigger_content_update_delay");
                    int columnIndex65 = wz6.q(compileStatement7, "trigger_max_content_delay");
                    int columnIndex66 = wz6.q(compileStatement7, "content_uri_triggers");
                    ArrayList arrayList3 = new ArrayList();
                    while (compileStatement7.j0()) {
                        String text = compileStatement7.S(columnIndex34);
                        gy4 workInfoState = gu0.A((int) compileStatement7.getLong(columnIndex35));
                        String text2 = compileStatement7.S(columnIndex36);
                        String text3 = compileStatement7.S(columnIndex37);
                        gs0 data = gs0.b;
                        gs0 Data = ss1.h(compileStatement7.getBlob(columnIndex38));
                        gs0 Data2 = ss1.h(compileStatement7.getBlob(columnIndex39));
                        long j = compileStatement7.getLong(columnIndex40);
                        long j2 = compileStatement7.getLong(columnIndex41);
                        long j3 = compileStatement7.getLong(columnIndex42);
                        int i8 = (int) compileStatement7.getLong(columnIndex43);
                        jr backoffPolicy = gu0.x((int) compileStatement7.getLong(columnIndex44));
                        long j4 = compileStatement7.getLong(columnIndex45);
                        long j5 = compileStatement7.getLong(columnIndex46);
                        long j6 = compileStatement7.getLong(columnIndex47);
                        long j7 = compileStatement7.getLong(columnIndex48);
                        boolean z = ((int) compileStatement7.getLong(columnIndex49)) != 0;
                        w13 outOfQuotaPolicy = gu0.z((int) compileStatement7.getLong(columnIndex50));
                        int i9 = (int) compileStatement7.getLong(columnIndex51);
                        int i10 = (int) compileStatement7.getLong(columnIndex52);
                        long j8 = compileStatement7.getLong(columnIndex53);
                        int i11 = (int) compileStatement7.getLong(columnIndex54);
                        int i12 = (int) compileStatement7.getLong(columnIndex55);
                        String text4 = compileStatement7.isNull(columnIndex56) ? null : compileStatement7.S(columnIndex56);
                        Number valueOf = compileStatement7.isNull(columnIndex57) ? null : Integer.valueOf((int) compileStatement7.getLong(columnIndex57));
                        arrayList3.add(new qy4(text, workInfoState, text2, text3, Data, Data2, j, j2, j3, new lk0(gu0.K(compileStatement7.getBlob(columnIndex59)), gu0.y((int) compileStatement7.getLong(columnIndex58)), ((int) compileStatement7.getLong(columnIndex60)) != 0, ((int) compileStatement7.getLong(columnIndex61)) != 0, ((int) compileStatement7.getLong(columnIndex62)) != 0, ((int) compileStatement7.getLong(columnIndex63)) != 0, compileStatement7.getLong(columnIndex64), compileStatement7.getLong(columnIndex65), gu0.h(compileStatement7.getBlob(columnIndex66))), i8, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i9, i10, j8, i11, i12, text4, valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null));
                    }
                    compileStatement7.close();
                    return arrayList3;
                } catch (Throwable th5) {
                    compileStatement7.close();
                    throw th5;
                }
        }
    }
}

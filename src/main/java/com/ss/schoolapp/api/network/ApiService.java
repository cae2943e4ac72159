/*
 * Declares the server API as Retrofit endpoints. Each method POSTs form-encoded fields to a path
 * under the base URL built in RetrofitClient and returns an unexecuted Call, whose body is parsed
 * into the matching response class. Every request sends username and password as fields, and this
 * interface keeps no session state of its own. Some replies feed later requests through shared
 * keys: class_id and year_id go to getStudentList, and communication_id goes from makeCall to
 * addRemark.
 */
package com.ss.schoolapp.api.network;

import com.ss.schoolapp.model.response.GetClassResponse;
import com.ss.schoolapp.api.response.classlist.ClassListResponse;
import com.ss.schoolapp.api.response.email.EmailViewResponse;
import com.ss.schoolapp.api.response.makecall.MakeCallResponse;
import com.ss.schoolapp.model.response.action.ActionResponse;
import com.ss.schoolapp.model.response.sms.SmsListResponse;
import com.ss.schoolapp.model.response.staff.GetStaffNumResponse;
import com.ss.schoolapp.model.response.status.StatusResponse;
import com.ss.schoolapp.model.response.student.GetStudentListResponse;
import com.ss.schoolapp.api.response.studentnum.StudentNumResponse;
import com.ss.schoolapp.api.response.template.TemplateListResponse;
import com.ss.schoolapp.api.response.templateview.TemplateViewResponse;
import com.ss.schoolapp.api.response.timeline.CommTimelineResponse;
import com.ss.schoolapp.api.response.year.YearListResponse;
import com.ss.schoolapp.model.call_us.GetKnowlarityNum;
import com.ss.schoolapp.model.call_us.GetStaffList;
import com.ss.schoolapp.model.call_us.GetStudentNumber;
import com.ss.schoolapp.model.call_us.MakeCall;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime through create(ApiService.class), so nothing here
 * runs until that is called.
 */
public interface ApiService {

    /**
     * Sends only the credentials and parses the reply into GetClassResponse.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_company")
    Call<GetClassResponse> getCompany(@Field("username") String username,
                                    @Field("password") String password);

    /**
     * Sends only the credentials, and the staff numbers come back as GetStaffNumResponse.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_staffNum")
    Call<GetStaffNumResponse> getStaffNum(@Field("username") String username,
                                         @Field("password") String password);

    /**
     * YearListResponse pairs each year name with the year_id that getStudentList later takes.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_yearList")
    Call<YearListResponse> getYearList(@Field("username") String username,
                                      @Field("password") String password);

    /**
     * TemplateListResponse turns the reply into parallel name and id lists with a placeholder at
     * index 0.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_templateList")
    Call<TemplateListResponse> getTemplateList(@Field("username") String username,
                                              @Field("password") String password);

    /**
     * The company_id field narrows the class list, and each returned ClassItem supplies a class_id
     * for getStudentList.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_class")
    Call<ClassListResponse> getClass(@Field("username") String username,
                                    @Field("password") String password,
                                    @Field("company_id") String companyId);

    /**
     * Needs both a class_id and a year_id, the keys held by ClassItem and YearItem.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_studentList")
    Call<GetStudentListResponse> getStudentList(@Field("username") String username,
                                               @Field("password") String password,
                                               @Field("class_id") String classId,
                                               @Field("year_id") String yearId);

    /**
     * Sends one student_id and gets back StudentInfo rows with names, class and phone numbers.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_studentNum")
    Call<StudentNumResponse> getStudentNum(@Field("username") String username,
                                          @Field("password") String password,
                                          @Field("student_id") String id);

    /**
     * Sends a staff phone and a student phone, and the reply's communication_id is the key that
     * addRemark takes.
     */
    @FormUrlEncoded
    @POST("android_api/call_makeCall")
    Call<MakeCallResponse> makeCall(@Field("username") String username,
                                   @Field("password") String password,
                                   @Field("student_id") String studentId,
                                   @Field("staff_ph") String staffPhone,
                                   @Field("student_ph") String studentPhone);

    /**
     * Reuses StudentNumResponse, so the result arrives as StudentInfo rows even though no
     * student_id is sent.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_KnowlarityNum")
    Call<StudentNumResponse> getKnowlarityNum(@Field("username") String username,
                                             @Field("password") String password);

    /**
     * Returns the timeline entries and the student details together in one CommTimelineData.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_commTimeLine")
    Call<CommTimelineResponse> getCommTimeline(@Field("username") String username,
                                              @Field("password") String password,
                                              @Field("student_id") String id);

    /**
     * Fetches the SMS history for one student_id, parsed into SmsListResponse.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_smsLog")
    Call<SmsListResponse> getSmsLog(@Field("username") String username,
                                   @Field("password") String password,
                                   @Field("student_id") String studentId);

    /**
     * Typed as Object, so ScalarsConverterFactory does not apply and Gson yields generic maps,
     * lists, strings or doubles.
     */
    @FormUrlEncoded
    @POST("android_api/call_sendSms")
    Call<Object> sendSms(@Field("username") String username,
                        @Field("password") String password,
                        @Field("student_id") String studentId,
                        @Field("send_sms_to") String smsTo,
                        @Field("sms") String sms);

    /**
     * Looks a template up by template_name, the same key TemplateItem reads, and the reply carries
     * its start and end points.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_templateView")
    Call<TemplateViewResponse> getTemplateView(@Field("username") String username,
                                              @Field("password") String password,
                                              @Field("template_name") String templateName);

    /**
     * All seven fields go as plain strings, and the outcome is parsed into StatusResponse.
     */
    @FormUrlEncoded
    @POST("android_api/call_get_sendEmail")
    Call<StatusResponse> sendEmail(@Field("username") String username,
                                  @Field("password") String password,
                                  @Field("student_id") String studentId,
                                  @Field("template_id") String templateId,
                                  @Field("email_subject") String emailSubject,
                                  @Field("email_message") String emailMessage,
                                  @Field("email_remark") String emailRemark);

    /**
     * Needs both student_id and timeline_id to select one email.
     */
    @FormUrlEncoded
    @POST("android_api/call_viewEmail")
    Call<EmailViewResponse> viewEmail(@Field("username") String username,
                                     @Field("password") String password,
                                     @Field("student_id") String studentId,
                                     @Field("timeline_id") String timelineId);

    /**
     * Attaches a remark to the communication_id returned by makeCall.
     */
    @FormUrlEncoded
    @POST("android_api/call_addRemark")
    Call<ActionResponse> addRemark(@Field("username") String username,
                                  @Field("password") String password,
                                  @Field("call_remark") String callRemark,
                                  @Field("communication_id") String communicationId);

    /**
     * The callUs_ endpoints use their own models from the call_us package instead of the
     * api.response types.
     */
    @FormUrlEncoded
    @POST("android_api/callUs_get_studentNum")
    Call<GetStudentNumber> getStudentNumber(@Field("username") String username,
                                           @Field("password") String password);

    /**
     * Sends only the credentials and parses the reply into GetStaffList.
     */
    @FormUrlEncoded
    @POST("android_api/callUs_get_staffList")
    Call<GetStaffList> getStaffList(@Field("username") String username,
                                   @Field("password") String password);

    /**
     * Uses different field names from makeCall: staff_id, staff_num and student_num take the place
     * of student_id, staff_ph and student_ph.
     */
    @FormUrlEncoded
    @POST("android_api/callUs_makeCall")
    Call<MakeCall> makeCall_new(@Field("username") String username,
                               @Field("password") String password,
                               @Field("staff_id") String staffID,
                               @Field("staff_num") String staffPhoneNumber,
                               @Field("student_num") String studentNumber);

    /**
     * List variant of getKnowlarityNum that returns GetKnowlarityNum instead of
     * StudentNumResponse.
     */
    @FormUrlEncoded
    @POST("android_api/callUs_get_KnowlarityNum")
    Call<GetKnowlarityNum> getKnowlarityNumList(@Field("username") String username,
                                               @Field("password") String password);
}

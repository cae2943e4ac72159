package com.ss.schoolapp.api.network;

import com.ss.schoolapp.api.response.CompanyResponse;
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

import g.b_2;
import g.q.c_2;
import g.q.e_2;
import g.q.o;

/**
 * Every endpoint takes username and password as its first two fields, so credentials travel with
 * each request.
 */
public interface ApiService {

    @e_2
    @o("android_api/call_get_company")
    b_2<CompanyResponse> getCompany(@c_2("username") String username,
                                    @c_2("password") String password);

    @e_2
    @o("android_api/call_get_staffNum")
    b_2<GetStaffNumResponse> getStaffNum(@c_2("username") String username,
                                         @c_2("password") String password);

    @e_2
    @o("android_api/call_get_yearList")
    b_2<YearListResponse> getYearList(@c_2("username") String username,
                                      @c_2("password") String password);

    @e_2
    @o("android_api/call_get_templateList")
    b_2<TemplateListResponse> getTemplateList(@c_2("username") String username,
                                              @c_2("password") String password);

    /**
     * This overloads Object.getClass with extra parameters. The no-argument getClass still returns
     * the runtime class, so do not remove the parameters.
     */
    @e_2
    @o("android_api/call_get_class")
    b_2<ClassListResponse> getClass(@c_2("username") String username,
                                    @c_2("password") String password,
                                    @c_2("company_id") String companyId);

    /**
     * The class_id and year_id values come from the id lists of ClassListResponse and
     * YearListResponse, where "0" is the placeholder.
     */
    @e_2
    @o("android_api/call_get_studentList")
    b_2<GetStudentListResponse> getStudentList(@c_2("username") String username,
                                               @c_2("password") String password,
                                               @c_2("class_id") String classId,
                                               @c_2("year_id") String yearId);

    @e_2
    @o("android_api/call_get_studentNum")
    b_2<StudentNumResponse> getStudentNum(@c_2("username") String username,
                                          @c_2("password") String password,
                                          @c_2("student_id") String id);

    /**
     * The older call endpoint, keyed by student id with staff and student phone numbers.
     * makeCall_new uses a different endpoint with staff_id instead.
     */
    @e_2
    @o("android_api/call_makeCall")
    b_2<MakeCallResponse> makeCall(@c_2("username") String username,
                                   @c_2("password") String password,
                                   @c_2("student_id") String studentId,
                                   @c_2("staff_ph") String staffPhone,
                                   @c_2("student_ph") String studentPhone);

    /**
     * Shares its response type with getStudentNum, so the knowlarity numbers are read from the
     * StudentInfo entries.
     */
    @e_2
    @o("android_api/call_get_KnowlarityNum")
    b_2<StudentNumResponse> getKnowlarityNum(@c_2("username") String username,
                                             @c_2("password") String password);

    @e_2
    @o("android_api/call_get_commTimeLine")
    b_2<CommTimelineResponse> getCommTimeline(@c_2("username") String username,
                                              @c_2("password") String password,
                                              @c_2("student_id") String id);

    @e_2
    @o("android_api/call_get_smsLog")
    b_2<SmsListResponse> getSmsLog(@c_2("username") String username,
                                   @c_2("password") String password,
                                   @c_2("student_id") String studentId);

    /**
     * The response is left untyped, so callers receive whatever structure the converter produces
     * and must cast it themselves.
     */
    @e_2
    @o("android_api/call_sendSms")
    b_2<Object> sendSms(@c_2("username") String username,
                        @c_2("password") String password,
                        @c_2("student_id") String studentId,
                        @c_2("send_sms_to") String smsTo,
                        @c_2("sms") String sms);

    /**
     * Takes the template name rather than the id. Pass the value from
     * TemplateListResponse.getTemplateNames, not getNames.
     */
    @e_2
    @o("android_api/call_get_templateView")
    b_2<TemplateViewResponse> getTemplateView(@c_2("username") String username,
                                              @c_2("password") String password,
                                              @c_2("template_name") String templateName);

    /**
     * The template_id values come from TemplateListResponse.getIds, where "0" means no template
     * was selected.
     */
    @e_2
    @o("android_api/call_get_sendEmail")
    b_2<StatusResponse> sendEmail(@c_2("username") String username,
                                  @c_2("password") String password,
                                  @c_2("student_id") String studentId,
                                  @c_2("template_id") String templateId,
                                  @c_2("email_subject") String emailSubject,
                                  @c_2("email_message") String emailMessage,
                                  @c_2("email_remark") String emailRemark);

    /**
     * The timeline id is sent as a string, although TimelineEntry holds its id as an int, so
     * callers must convert it.
     */
    @e_2
    @o("android_api/call_viewEmail")
    b_2<EmailViewResponse> viewEmail(@c_2("username") String username,
                                     @c_2("password") String password,
                                     @c_2("student_id") String studentId,
                                     @c_2("timeline_id") String timelineId);

    /**
     * The communication id is sent as a string, while MakeCallData returns it as an int.
     */
    @e_2
    @o("android_api/call_addRemark")
    b_2<ActionResponse> addRemark(@c_2("username") String username,
                                  @c_2("password") String password,
                                  @c_2("call_remark") String callRemark,
                                  @c_2("communication_id") String communicationId);

    @e_2
    @o("android_api/callUs_get_studentNum")
    b_2<GetStudentNumber> getStudentNumber(@c_2("username") String username,
                                           @c_2("password") String password);

    @e_2
    @o("android_api/callUs_get_staffList")
    b_2<GetStaffList> getStaffList(@c_2("username") String username,
                                   @c_2("password") String password);

    /**
     * The newer call endpoint. Its field names differ from makeCall (staff_num and student_num),
     * so the two methods are not interchangeable.
     */
    @e_2
    @o("android_api/callUs_makeCall")
    b_2<MakeCall> makeCall_new(@c_2("username") String username,
                               @c_2("password") String password,
                               @c_2("staff_id") String staffID,
                               @c_2("staff_num") String staffPhoneNumber,
                               @c_2("student_num") String studentNumber);

    /**
     * Uses its own response type, unlike getKnowlarityNum, which reuses StudentNumResponse.
     */
    @e_2
    @o("android_api/callUs_get_KnowlarityNum")
    b_2<GetKnowlarityNum> getKnowlarityNumList(@c_2("username") String username,
                                               @c_2("password") String password);
}

/*
 * Maps a verification level code to Vietnamese display strings: a percentage, a short note and an
 * account status that reads either as verified or as not verified. fromCode is the only way to
 * build an instance, because the constructor and setters are private. description is set to an
 * empty string in every case.
 */
package com.melsavex.lienviet24h.widget;

public class VerificationLevel {

  private String code;
  private String status;
  private String percent;
  private String note;
  private String description;

  private VerificationLevel(String code) {
    this.code = code;
  }

  private void setNote(String note) {
    this.note = note;
  }

  private void setPercent(String percent) {
    this.percent = percent;
  }

  private void setStatus(String status) {
    this.status = status;
  }

  public String getNote() {
    return note;
  }

  public String getPercent() {
    return percent;
  }

  /**
   * A null code throws NullPointerException, since a switch on a String calls hashCode. Percents:
   * 21 gives 20%; 2, 22 and 25 give 40%; 3, 26 and 27 give 60%; 4, 23 and 24 give 80%; 1 and 5
   * give 100%. Any other code gives "0".
   */
  public static VerificationLevel fromCode(String code) {
    VerificationLevel level = new VerificationLevel(code);
    switch (code) {
      case "21":
        level.setPercent("20%");
        level.setNote("Chưa xác thực");
        level.setDescription("");
        level.setStatus("Tài khoản chưa xác thực");
        break;
      case "1":
        level.setPercent("100%");
        level.setNote("Xác thực qua quầy giao dịch");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      case "2":
        level.setPercent("40%");
        level.setNote("Xác thực online");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực online");
        break;
      // Code 22 gets 40% but the same not-verified note and status as code 21.
      case "22":
        level.setPercent("40%");
        level.setNote("Chưa xác thực");
        level.setDescription("");
        level.setStatus("Tài khoản chưa xác thực");
        break;
      case "3":
        level.setPercent("60%");
        level.setNote("Xác thực qua Đại lý");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      case "4":
        level.setPercent("80%");
        level.setNote("Xác thực qua hệ thống VNPOST");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      case "5":
        level.setPercent("100%");
        level.setNote("Xác thực trên cơ sở pháp lý ở nguồn khác");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;

      case "24":
        level.setPercent("80%");
        level.setNote("Xác thực trên hệ thống IB của ABC");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      // Case 27 falls through to 26, so both codes produce the same level.
      case "27":
      case "26":
        level.setPercent("60%");
        level.setNote("Xác thực qua khuôn mặt");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      // Code 25 also reports 40% with a not-verified status. Its note adds that approval is
      // pending.
      case "25":
        level.setPercent("40%");
        level.setNote("Chưa xác thực - Chờ phê duyệt");
        level.setDescription("");
        level.setStatus("Tài khoản chưa xác thực");
        break;
      case "23":
        level.setPercent("80%");
        level.setNote("Xác thực qua tài khoản IB của ABC tại Ví Việt");
        level.setDescription("");
        level.setStatus("Tài khoản đã xác thực");
        break;
      default:
        level.setPercent("0");
        level.setNote("Chưa xác thực");
        level.setDescription("");
        level.setStatus("Tài khoản chưa xác thực");
        break;
    }

    return level;
  }

  private void setDescription(String description) {
    this.description = description;
  }

  public String getStatus() {
    return status;
  }
}

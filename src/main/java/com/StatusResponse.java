/*
 * Plain holder of three strings (code, message and status), each with a getter and setter and no
 * checks. Each field starts null.
 */
package com;

public class StatusResponse {
    String code;
    String message;
    String status;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

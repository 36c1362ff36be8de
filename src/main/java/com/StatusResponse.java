package com;

/**
 * Plain holder for a status reply. All three fields stay null until their setter is called.
 */
public class StatusResponse {
    String code;
    String message;
    String status;

    public String getCode() {
        return this.status;
    }

    public void setCode(String status) {
        this.status = status;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return this.code;
    }

    public void setStatus(String code) {
        this.code = code;
    }
}

/*
 * Carries one e-mail's receiver, subject and HTML body, which only the constructor sets and no
 * method changes, so a message is serialized as a plain value.
 */
package hr.fer.zpm.service.email;

import java.io.Serializable;

/**
 * E-mail poruka: primatelj, naslov i sadrzaj. Serijalizira se kad se salje servletu.
 */
public class EMailMessage implements Serializable {

    /**
     * A fixed version number lets a serialized message be read back while the class's fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String emailReceiver;
    private String subject;
    private String htmlContents;

    public EMailMessage(String emailReceiver, String subject, String htmlContents) {
        this.emailReceiver = emailReceiver;
        this.subject = subject;
        this.htmlContents = htmlContents;
    }

    public String getEmailReceiver() {
        return emailReceiver;
    }

    public String getSubject() {
        return subject;
    }

    public String getHtmlContents() {
        return htmlContents;
    }
}

/*
 * Builds and sends an e-mail through a JavaMail session, or passes the message as a serialized
 * object to a remote servlet. The two shorter sendMail overloads fill in the current date and an
 * iso-8859-2 plain-text content type, then delegate to the five-argument overload, which builds
 * the MimeMessage and hands it to Transport. sendMailThruServlet writes the EMailMessage to a URL
 * connection and reads back one object. A CustomException returned by the servlet, or any I/O or
 * reflection failure, is rethrown wrapped in a new CustomException.
 */
package hr.fer.zpm.service.email;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.dev.DevCompilation;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.Provider;
import java.security.Security;
import java.util.Date;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

/**
 * Sadržava kod koji omogućava slanje e-maila.
 */
public class Mailer implements DevCompilation{
    /**
     * Shared by every method here, but only sendMail writes to it, and only when debug level is
     * enabled.
     */
    private static Logger logger = Logger.getLogger(Mailer.class);
 
    /**
     * Mailer: Konstruktor.
     */
    protected Mailer(){        
    }
 
    /**
     * sendMail: Metoda koja salje e-mail.
     *
     * @throws MessagingException
     */
    public static void sendMail(Session session, EMailMessage eMess) throws MessagingException{
        // The recipient address is taken from the message itself.
        sendMail(session, eMess, new Date(), "text/plain;charset=\"iso-8859-2\"", eMess.getEmailReceiver());        
    }
    /**
     * sendMail: Metoda koja salje e-mail.
     *
     * @param receiver adresa primatelja
     * @throws MessagingException
     */
    public static void sendMail(Session session, EMailMessage eMess, String receiver) throws MessagingException{
        // The explicit receiver is used instead of the address stored in the message.
        sendMail(session, eMess, new Date(), "text/plain;charset=\"iso-8859-2\"", receiver);        
    }
 
    /**
     * sendMail: Metoda koja salje e-mail.
     *
     * @param receiver adresa primatelja
     * @throws MessagingException
     */
    public static void sendMail(Session session, EMailMessage eMess, Date date, String contentType, String receiver) throws MessagingException{
        // setFrom() with no argument takes the sender address from the session's properties, so
        // the session must be configured for it.
        Message msg = new MimeMessage(session);
        msg.setFrom();
        msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(receiver, false));
        msg.setSubject(eMess.getSubject());
        msg.setContent(eMess.getHtmlContents(), contentType);
        msg.setHeader("X-Mailer", "JavaMailer");
        msg.setSentDate(date);
        if (logger.isDebugEnabled()){
            logger.debug("*** Slanje emaila ***");
            logger.debug("To     : " + receiver);
            logger.debug("Subject: " + eMess.getSubject());
            // Long bodies are cut for the log: a 350-character body logs its first 200 characters
            // followed by "...".
            logger.debug("Body   : " + (eMess.getHtmlContents().length() > 200 ? eMess.getHtmlContents().substring(0, 200) + "..." : eMess.getHtmlContents()));
        }                
        // Connects with the session's transport settings and throws MessagingException if sending
        // fails.
        Transport.send(msg);
    }
 
 
    /**
     * sendMailThruServlet: Salje serijaliziranu poruku servletu na zadanom URL-u i provjerava
     * je li servlet vratio iznimku.
     */
    public static void sendMailThruServlet(String servletURL, EMailMessage message) throws CustomException{
        // Declared outside the try so the finally block can close whichever streams were opened.
        ObjectOutputStream outputStreamToServlet = null;
        ObjectInputStream inputStreamFromServlet = null;
        try {
            //USE PROVIDER
            System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");
            // The legacy provider class is loaded only when no SunJSSE provider is registered;
            // otherwise clsFactory stays null and nothing is added.
            Class clsFactory = Security.getProvider("SunJSSE") == null ? Class.forName("com.sun.net.ssl.internal.ssl.Provider") : null;
            if (clsFactory != null && Security.getProvider("SunJSSE") == null){
                 Security.addProvider((Provider) clsFactory.newInstance());
            }
            //CHANNEL
            URL servlet = new URL(servletURL);
            // For an https URL, the handler package set above selects the protocol implementation.
            URLConnection servletConnection = servlet.openConnection();
            //in/out
            servletConnection.setDoInput(true);
            // Output must be enabled before getOutputStream is called; for HTTP this makes the
            // request a POST.
            servletConnection.setDoOutput(true);
            //caching
            servletConnection.setUseCaches(false);
            // setDefaultUseCaches changes the default for URLConnections created later, not just
            // this one.
            servletConnection.setDefaultUseCaches(false);
            //property
            servletConnection.setRequestProperty("Content-Type","application/octet-stream");
            //to servlet
            outputStreamToServlet = new ObjectOutputStream(servletConnection.getOutputStream());
            outputStreamToServlet.writeObject(message);
            outputStreamToServlet.flush();
            // The request body is written and closed before the response stream is opened, so the
            // servlet receives the whole object first.
            outputStreamToServlet.close();
            //response
            inputStreamFromServlet = new ObjectInputStream(servletConnection.getInputStream());
            //only CustomException, what its stack trace needs and java.lang values; any other class fails as InvalidClassException
            inputStreamFromServlet.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                "hr.fer.zpm.common.CustomException;java.lang.*;java.util.ArrayList;java.util.Collections$*;!*"));
            // A class rejected by the filter raises InvalidClassException, which is an IOException
            // and so lands in the IOException handler below.
            Object poruka = inputStreamFromServlet.readObject();
            inputStreamFromServlet.close();
            // Any object other than a CustomException is treated as success, and the method
            // returns normally.
            if(poruka instanceof CustomException){
              CustomException ce = new CustomException("MailerServlet exception");              
              ce.setNextException((CustomException)poruka);
              throw ce;
            }
 
        }catch (IOException e){
            // All four failure kinds get the same message, with the original exception attached as
            // the next exception.
            CustomException ce = new CustomException("Mailer.sendMailThruServlet exception");
            ce.setNextException(e);
            throw ce;
        }catch (ClassNotFoundException e){
            CustomException ce = new CustomException("Mailer.sendMailThruServlet exception");
            ce.setNextException(e);
            throw ce;
        }catch (IllegalAccessException e){
            CustomException ce = new CustomException("Mailer.sendMailThruServlet exception");
            ce.setNextException(e);
            throw ce;
        }catch (InstantiationException e){
            CustomException ce = new CustomException("Mailer.sendMailThruServlet exception" );
            ce.setNextException(e);
            throw ce;
        }finally{
            // Runs again after the explicit closes; close errors are ignored so they don't replace
            // a CustomException already being thrown.
            try { if (outputStreamToServlet != null) outputStreamToServlet.close(); } catch (IOException e) {}
            try { if (inputStreamFromServlet != null) inputStreamFromServlet.close(); } catch (IOException e) {}
        }
    }//sendMailThruServlet
 
 
 
}//class

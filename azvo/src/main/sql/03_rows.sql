-- First rows a fresh database needs so that the four programs log in and open their menus:
-- languages (hr is the default), Croatia and Zagreb, the kinds of organisational unit, AZVO itself
-- (orgJed 100, the default institution of new persons), one higher-education institution (101),
-- the placeholder person OO000, a person for each test login (stubs/postgres/setup.sh creates
-- the logins; their _sysuser rows are in zpm/src/main/sql/01_framework.sql), the institution
-- user's link to institution 101, the three roles a person has on a study programme, and the
-- message types that AzvoAdmin and MozvagStudProg queue by number in zahtjevPoruka.

INSERT INTO jezik (oznJezik, nazJezik, zastava, rbr, defJezik, languageID) VALUES ('hr', 'hrvatski', NULL, 1, 'D', NULL);
INSERT INTO jezik (oznJezik, nazJezik, zastava, rbr, defJezik, languageID) VALUES ('en', 'engleski', NULL, 2, 'N', NULL);

INSERT INTO drzava (oznDrzava, countryID, nazDrzava) VALUES ('HR', NULL, 'Hrvatska');
INSERT INTO nazDrzava (oznDrzava, oznJezik, nazDrzava) VALUES ('HR', 'hr', 'Hrvatska');
INSERT INTO nazDrzava (oznDrzava, oznJezik, nazDrzava) VALUES ('HR', 'en', 'Croatia');

INSERT INTO mjesto (oznDrzava, postOzn, sifZupanija, locGlobalID, nazMjesto) VALUES ('HR', '10000', NULL, NULL, 'Zagreb');
INSERT INTO nazMjesto (oznDrzava, postOzn, oznJezik, nazMjesto) VALUES ('HR', '10000', 'hr', 'Zagreb');
INSERT INTO nazMjesto (oznDrzava, postOzn, oznJezik, nazMjesto) VALUES ('HR', '10000', 'en', 'Zagreb');

INSERT INTO vrOrgJed (sifVrOrgJed, oznVu, nazVrOrgJed) VALUES (1, 'N', 'Agencija');
INSERT INTO nazVrOrgJed (sifVrOrgJed, oznJezik, nazVrOrgJed) VALUES (1, 'hr', 'Agencija');
INSERT INTO nazVrOrgJed (sifVrOrgJed, oznJezik, nazVrOrgJed) VALUES (1, 'en', 'Agency');
INSERT INTO vrOrgJed (sifVrOrgJed, oznVu, nazVrOrgJed) VALUES (2, 'D', 'Visoko učilište');
INSERT INTO nazVrOrgJed (sifVrOrgJed, oznJezik, nazVrOrgJed) VALUES (2, 'hr', 'Visoko učilište');
INSERT INTO nazVrOrgJed (sifVrOrgJed, oznJezik, nazVrOrgJed) VALUES (2, 'en', 'Institution');

INSERT INTO orgJed (sifOrgJed, sifOrgJedUpisnik, matBrOrgJed, kratOrgJed, sifVrOrgJed, sifVrVU, sifNadOrgJed,
                    sifGenOrgJed, sifMatOrgJed, emailOrgJed, urlOrgJed, telOrgJed, oznDrzava, postOzn, ulicaBr,
                    orgJedAktivan, instGlobalID, nazOrgJed)
    VALUES (100, NULL, NULL, 'AZVO', 1, NULL, NULL, 100, 100, NULL, NULL, NULL, 'HR', '10000', NULL,
            'D', NULL, 'Agencija za znanost i visoko obrazovanje');
INSERT INTO nazOrgJed (sifOrgJed, oznJezik, nazOrgJed) VALUES (100, 'hr', 'Agencija za znanost i visoko obrazovanje');
INSERT INTO nazOrgJed (sifOrgJed, oznJezik, nazOrgJed) VALUES (100, 'en', 'Agency for Science and Higher Education');
INSERT INTO orgJed (sifOrgJed, sifOrgJedUpisnik, matBrOrgJed, kratOrgJed, sifVrOrgJed, sifVrVU, sifNadOrgJed,
                    sifGenOrgJed, sifMatOrgJed, emailOrgJed, urlOrgJed, telOrgJed, oznDrzava, postOzn, ulicaBr,
                    orgJedAktivan, instGlobalID, nazOrgJed)
    VALUES (101, NULL, NULL, 'VU', 2, NULL, NULL, 101, 101, NULL, NULL, NULL, 'HR', '10000', NULL,
            'D', NULL, 'Visoko učilište (probno)');
INSERT INTO nazOrgJed (sifOrgJed, oznJezik, nazOrgJed) VALUES (101, 'hr', 'Visoko učilište (probno)');
INSERT INTO nazOrgJed (sifOrgJed, oznJezik, nazOrgJed) VALUES (101, 'en', 'Institution (test)');

INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, login_name, emailOsoba, oznDrzava, osobaAktivna)
    VALUES ('OO000', 'Nepoznata', 'Osoba', 'M', 100, NULL, 'nepoznata.osoba@localhost', 'HR', 'D');
INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, login_name, emailOsoba, oznDrzava, osobaAktivna)
    VALUES ('AZ001', 'Admin', 'Azvo', 'M', 100, 'azvoadmin', 'azvoadmin@localhost', 'HR', 'D');
INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, login_name, emailOsoba, oznDrzava, osobaAktivna)
    VALUES ('AZ002', 'Djelatnik', 'Azvo', 'Z', 100, 'azvostaff', 'azvostaff@localhost', 'HR', 'D');
INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, login_name, emailOsoba, oznDrzava, osobaAktivna)
    VALUES ('AZ003', 'Operativni', 'Voditelj', 'M', 100, 'azvovoditelj', 'azvovoditelj@localhost', 'HR', 'D');
INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifMatUstanova, sifIzmjenaUstanova, login_name, emailOsoba, oznDrzava, osobaAktivna)
    VALUES ('VU001', 'Korisnik', 'Ustanove', 'M', 101, 101, 'vukorisnik', 'vukorisnik@localhost', 'HR', 'D');

INSERT INTO _rtOsobaUst (login_name, sifOrgJed) VALUES ('vukorisnik', 101);

INSERT INTO ulogaOsoba (sifUlogaOsoba, nazUlogaOsoba) VALUES (1, 'Djelatnik AZVO');
INSERT INTO ulogaOsoba (sifUlogaOsoba, nazUlogaOsoba) VALUES (2, 'Recenzent');
INSERT INTO ulogaOsoba (sifUlogaOsoba, nazUlogaOsoba) VALUES (3, 'Izvjestitelj');

INSERT INTO tipPoruka (sifTipPoruka, nazivTipPoruka) VALUES (14, 'Korisnik postaje recenzent');
INSERT INTO tipPoruka (sifTipPoruka, nazivTipPoruka) VALUES (19, 'Odabrani recenzent');
INSERT INTO tipPoruka (sifTipPoruka, nazivTipPoruka) VALUES (38, 'Korisnik stud. programa postaje korisnik audita');
INSERT INTO tipPoruka (sifTipPoruka, nazivTipPoruka) VALUES (39, 'Korisnik audita postaje korisnik stud. programa');

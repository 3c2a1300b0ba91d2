package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The student's admission-ticket details: name, ID number, the packages that take exams
 * and the tickets already added; ticketFlag 1 means the student has a ticket.
 */
public class StuInfoEntity implements IKeepEntity, Serializable {

    private String userName;
    private String certNo;
    private int ticketFlag;
    private List<PackageEntity> packageList;
    private List<TicketEntity> ticketList;

    public String getUserName() {
        return userName;
    }

    public String getCertNo() {
        return certNo;
    }

    public int getTicketFlag() {
        return ticketFlag;
    }

    public List<PackageEntity> getPackageList() {
        return packageList;
    }

    public List<TicketEntity> getTicketList() {
        return ticketList;
    }

    /**
     * A package whose exams need a ticket, and what its ticket form asks for.
     */
    public static class PackageEntity implements IKeepEntity, Serializable {

        private int packageId;
        private String packageName;
        private int ordDetailId;
        private String provinceName;
        private int ticketIdFlag;
        private int pwdFlag;
        private int ticketIdLength;

        public int getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getOrdDetailId() {
            return ordDetailId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getTicketIdFlag() {
            return ticketIdFlag;
        }

        public int getPwdFlag() {
            return pwdFlag;
        }

        public int getTicketIdLength() {
            return ticketIdLength;
        }
    }

    /**
     * The tickets a student added for one package.
     */
    public static class TicketEntity implements IKeepEntity, Serializable {

        private int packageId;
        private int ordDetailId;
        private List<String> packageTicketList;

        public int getPackageId() {
            return packageId;
        }

        public int getOrdDetailId() {
            return ordDetailId;
        }

        public List<String> getPackageTicketList() {
            return packageTicketList;
        }
    }
}
